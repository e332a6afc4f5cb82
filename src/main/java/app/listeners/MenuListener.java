/*
 * Host callbacks setting the toolbar title and enabling or disabling menu items.
 */
package app.listeners;

public interface MenuListener {
    void setToolbarTitle(int idTitle);
    void setItemEnabled(int idItem, boolean enabled);
}
