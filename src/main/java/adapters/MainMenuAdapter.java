/*
 * Binds a list of MenuItem2 cells to a RecyclerView grid. Each cell gets its own item_menu view,
 * filled from the item's image and title resource ids. Every bind attaches a click listener that
 * passes the item to onItemClick, which subclasses such as GalleryAdapter override. The default
 * implementation casts the context to SubMenuListener, so the context handed in must implement it.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradara.recetasvegetarianas.R;

import java.util.ArrayList;

import app.listeners.SubMenuListener;

/**
 * Grid of the main sections; a tap on a cell opens that section through the host's
 * SubMenuListener.
 */
public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.ViewHolder> {

    /**
     * This must be the host activity, because it both inflates the cells and receives the click
     * callbacks through a cast.
     */
    public final Context context;
    public final ArrayList<MenuItem2> items;

    public MainMenuAdapter(Context context, ArrayList<MenuItem2> items) {
        this.context = context;
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imagen);
            title = view.findViewById(R.id.titulo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so that the anonymous listener captures this position's item.
        // Rebinding a recycled holder replaces the listener, so a tap never reaches a previous
        // item.
        final MenuItem2 item = items.get(position);
        holder.image.setImageResource(item.image);
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected void onItemClick(MenuItem2 item) {
        ((SubMenuListener) context).openSubMenu(item.id);
    }
}
