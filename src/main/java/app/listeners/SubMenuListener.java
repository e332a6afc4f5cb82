/*
 * Implemented by MainActivity to set the toolbar title and open a submenu by id.
 */
package app.listeners;

public interface SubMenuListener {
    void setToolbarTitle(int idTitle);
    void openSubMenu (int idLink);
}
