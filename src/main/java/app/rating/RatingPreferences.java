package app.rating;

import android.content.Context;

/**
 * Stores the launch count that MainActivity reads for the rating prompt.
 */
public final class RatingPreferences {

    private RatingPreferences() {
    }

    public static void saveCount(Context context, int count) {
        context.getSharedPreferences("calificar", Context.MODE_PRIVATE).edit()
                .putInt("conteo_calificacion", count).apply();
    }
}
