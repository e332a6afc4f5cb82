package app.listeners;

/**
 * Host callback that a recipe page uses to set its title; Recetas implements it.
 */
public interface RecipeSelectionListener {
    void selectItem(int idTitle);
}
