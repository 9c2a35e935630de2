/*
 * Each language row gets an instance with its own code. invoke either goes back, or saves the
 * language found at that index in LANGUAGES and opens the next screen.
 */
package language;

import android.view.View;

import com.zenvalor.truthordare.ui.language.LanguageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on the language picker. Code 4 is the back button; every other code stores its language
 * and moves on.
 */
public final class ClickAction implements Function1<View, Unit> {
    /** Language codes by click code; index 4 is back, not a language. */
    private static final String[] LANGUAGES = {
            "de", "it", "tr", "uk", null, "pl", "nl", "cs", "hu", "en", "es", "pt", "fr", "ru"
    };

    public final LanguageActivity activity;
    public final int code;

    public ClickAction(LanguageActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public Unit invoke(View view) {
        if (code == 4) {
            activity.onBackPressed();
        } else {
            // Example: code 9 stores "en", and code 0 stores "de". A code outside 0 to 13 throws
            // an index error.
            activity.getViewModel().getSettings().setLanguage(LANGUAGES[code]);
            activity.openNextScreen();
        }
        return Unit.INSTANCE;
    }
}
