package adapters;

import android.content.Context;

import java.util.ArrayList;

import app.listeners.MenuListener;

/**
 * Gallery of one section's recipes; a tap on a cell opens the recipe through the host's
 * MenuListener, with the item's flag.
 */
public class GalleryAdapter extends MainMenuAdapter {

    public GalleryAdapter(Context context, ArrayList<MenuItem2> items) {
        super(context, items);
    }

    @Override
    protected void onItemClick(MenuItem2 item) {
        ((MenuListener) context).setItemEnabled(item.id, item.flag);
    }
}
