/*
 * Host callbacks: set toolbar title, show contact screen, send message.
 */
package app.listeners;

public interface ContactListener {

    void setToolbarTitle(int idTitle);

    void showContactFragment();

    void sendMessage(String name, String message);
}
