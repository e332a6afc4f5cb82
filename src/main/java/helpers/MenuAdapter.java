package helpers;

import com.bradara.recetasvegetarianas.actividades.SubMenus;

/**
 * Navigation helper that SubMenus creates for itself.
 */
public final class MenuAdapter {
    public final SubMenus activity;

    public MenuAdapter(SubMenus activity) {
        this.activity = activity;
    }
}
