/*
 * Builds the typeface for player names from the sans-serif-medium system family in normal style.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

/** The typeface of player names: a system family, as the app ships no font file. */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context) {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }
}
