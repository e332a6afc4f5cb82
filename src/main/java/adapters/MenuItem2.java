package adapters;

/**
 * One grid cell: the id sent when it is tapped, its title and image resources, and whether the
 * tap also shows an interstitial.
 */
public class MenuItem2 {
    public final int id;
    public final int title;
    public final int image;
    public final boolean flag;

    public MenuItem2(int id, int title, int image, boolean flag) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.flag = flag;
    }
}
