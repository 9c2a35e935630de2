/*
 * Shows a list of thirteen language entries, attaches a click action to each, marks the stored
 * language by opacity and, through openNextScreen, moves on to one of three next screens. The
 * boolean intent extra "extra_from_boarding" picks one of two modes. Without it, the header has a
 * visible, clickable back button and the back key works normally. With it, the back button and its
 * parent are hidden and the back key is ignored. setupViews works on the LanguageBinding returned
 * by getBinding(), and both it and openNextScreen read and write through the settings of the
 * AppContainer from getViewModel.
 */
package com.zenvalor.truthordare.ui.language;

import base.BaseActivity;
import base.BaseAction;

import databinding.LanguageBinding;

import androidx.core.view.ViewCompat;

import factory.ViewModelInitializer;

import com.zenvalor.truthordare.AppContainer;
import language.ClickAction;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;
import com.zenvalor.truthordare.ui.onboarding.OnBoardingActivity;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import clicks.ClickUtils;

import kotlin.Lazy;

/**
 * The language entries here are only views with a click listener and an alpha level; this class
 * keeps no field for the chosen language, whose current value is read from settings each time
 * setupViews runs.
 */
public final class LanguageActivity extends BaseActivity {

    /**
     * Public compile-time constant, so Java copies the value 0 into any class that reads it, and a
     * change here needs those classes rebuilt too.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created lazily on first getViewModel() call and reused after that. LazyThreadSafetyMode.NONE
     * does no locking, so this must only be touched from one thread, the UI thread here.
     */
    public final Lazy model = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(10, this)
    );

    /**
     * Returns the lazily built object cast to AppContainer; if the initializer ever produces
     * another type, this cast throws ClassCastException on every call, not just the first.
     */
    @Override
    public final AppContainer getViewModel() {
        return (AppContainer) model.getValue();
    }

    /**
     * Runs in a fixed order: insets listener, header mode, the language-chosen flag, a click
     * listener on each of the thirteen language views, and last the alpha of all thirteen views
     * from the stored language code.
     */
    @Override
    public final void setupViews() {
        LinearLayout root = ((LanguageBinding) getBinding()).root;
        // How the insets are consumed or turned into padding is decided inside BaseAction, not
        // here; this line only hands that action to the root LinearLayout.
        BaseAction insetsListener = new BaseAction(26);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        // The extra defaults to false, so an intent without it gets the menu_language title and a
        // working back button; the other branch uses INVISIBLE rather than GONE for the button and
        // its parent, so both keep their space and the layout around them does not move.
        if (!getIntent().getBooleanExtra("extra_from_boarding", false)) {
            ((LanguageBinding) getBinding()).title.setText(getString(R.string.menu_language));
            ((LanguageBinding) getBinding()).backButton.setVisibility(View.VISIBLE);
            // The back button gets a click listener only in this branch; in the onboarding branch
            // it has none and is also invisible, so it cannot be tapped.
            View backButton = ((LanguageBinding) getBinding()).backButton;
            // Across this method the ClickAction numbers are all distinct, 0 to 13, with 4 on the
            // back button, so every view gets its own value; what each value does is decided
            // inside ClickAction.
            ClickUtils.setSafeClickListener(backButton, new ClickAction(this, 4));
        } else {
            ((LanguageBinding) getBinding()).title.setText(getString(R.string.chooser_language));
            ((LanguageBinding) getBinding()).backButton.setVisibility(View.INVISIBLE);
            // Its word, laid over it in the layout, is hidden with it.
            ((View) ((LanguageBinding) getBinding()).backButton.getParent()).setVisibility(View.INVISIBLE);
        }
        // This flag is written on every setupViews call, in both modes, before any language is
        // tapped, so merely opening the screen sets it to true.
        getViewModel().getSettings().put("is_language_choosed", true);

        // The numbers do not follow the order of the views (polish gets 5, english 9, german 0),
        // so read each pairing directly rather than inferring it from position when adding or
        // moving an entry.
        View polish = ((LanguageBinding) getBinding()).polish;
        ClickUtils.setSafeClickListener(polish, new ClickAction(this, 5));

        View english = ((LanguageBinding) getBinding()).english;
        ClickUtils.setSafeClickListener(english, new ClickAction(this, 9));

        View spanish = ((LanguageBinding) getBinding()).spanish;
        ClickUtils.setSafeClickListener(spanish, new ClickAction(this, 10));

        View portuguese = ((LanguageBinding) getBinding()).portuguese;
        ClickUtils.setSafeClickListener(portuguese, new ClickAction(this, 11));

        View french = ((LanguageBinding) getBinding()).french;
        ClickUtils.setSafeClickListener(french, new ClickAction(this, 12));

        View russian = ((LanguageBinding) getBinding()).russian;
        ClickUtils.setSafeClickListener(russian, new ClickAction(this, 13));
        // The last seven registrations use the numbers 0 to 3 and 6 to 8, which with 4 on the back
        // button fill the gaps left by the six above.
        View german = ((LanguageBinding) getBinding()).german;
        ClickUtils.setSafeClickListener(german, new ClickAction(this, 0));
        View italian = ((LanguageBinding) getBinding()).italian;
        ClickUtils.setSafeClickListener(italian, new ClickAction(this, 1));
        View turkish = ((LanguageBinding) getBinding()).turkish;
        ClickUtils.setSafeClickListener(turkish, new ClickAction(this, 2));
        View ukrainian = ((LanguageBinding) getBinding()).ukrainian;
        ClickUtils.setSafeClickListener(ukrainian, new ClickAction(this, 3));
        View dutch = ((LanguageBinding) getBinding()).dutch;
        ClickUtils.setSafeClickListener(dutch, new ClickAction(this, 6));
        View czech = ((LanguageBinding) getBinding()).czech;
        ClickUtils.setSafeClickListener(czech, new ClickAction(this, 7));
        View hungarian = ((LanguageBinding) getBinding()).hungarian;
        ClickUtils.setSafeClickListener(hungarian, new ClickAction(this, 8));
        // getLanguage must not return null here, since toLowerCase is called on the result without
        // a check and would throw NullPointerException.
        String language = getViewModel().getSettings().getLanguage();
        // Locale.ROOT makes the lowercasing independent of the device locale; under a Turkish
        // default locale "IT" would become a dotless i followed by t and miss the "it" case, while
        // with ROOT it becomes "it".
        Locale locale = Locale.ROOT;
        // Matching is exact after lowercasing, so a tagged value such as "pt-BR" becomes "pt-br",
        // equals no case and is shown as English.
        String lowerCase = language.toLowerCase(locale);
        // The current language is shown fully opaque, the others dimmed
        switch (lowerCase) {
            // There are twelve cases, and each sets one view to 1.0 and the other twelve to 0.7.
            // Because every branch writes all thirteen views, no alpha left over from an earlier
            // setupViews call can survive. English has no case of its own.
            case "es":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                // Return, not break: falling out of the switch would run the English block below
                // and overwrite the alpha just set, leaving English opaque and this language
                // dimmed.
                return;
            // For a stored "PT", lowercasing gives "pt", so portuguese gets 1.0, the other twelve
            // get 0.7, and the return skips the fallback.
            case "pt":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "fr":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "ru":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "de":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "it":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "tr":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            // Only "uk" selects the ukrainian view here, so any value that lowercases to "uk",
            // such as "UK", lands in this case too.
            case "uk":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "pl":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "nl":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            case "hu":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(1.0f);
                return;
            // Only "cs" selects czech; a stored "cz" matches no case and would show English as the
            // current language.
            case "cs":
                ((LanguageBinding) getBinding()).english.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
                ((LanguageBinding) getBinding()).czech.setAlpha(1.0f);
                ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
                return;
            // This break is the only way control reaches the English block after the switch; every
            // named case returns before it.
            default:
                break;
        }
        // Any other language falls back to English
        ((LanguageBinding) getBinding()).english.setAlpha(1.0f);
        ((LanguageBinding) getBinding()).spanish.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).portuguese.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).french.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).russian.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).german.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).italian.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).turkish.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).ukrainian.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).polish.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).dutch.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).czech.setAlpha(0.7f);
        ((LanguageBinding) getBinding()).hungarian.setAlpha(0.7f);
    }

    /**
     * Starts exactly one next screen, with checks in this order: onboarding not yet shown, then a
     * non-empty member list, else the members screen; finish() runs after whichever one was
     * started.
     */
    public final void openNextScreen() {
        // The flag is read straight from prefs with default false, so on a first run where
        // IS_BOARDING_SHOWN was never written, the user goes to onboarding even if members already
        // exist; the uppercase key must match wherever it is written.
        if (!getViewModel().getSettings().prefs.getBoolean("IS_BOARDING_SHOWN", false)) {
            startActivity(new Intent(this, OnBoardingActivity.class));
        } else if (!getViewModel().getSettings().getData().getMembers().isEmpty()) {
            // Reached only after onboarding has been shown; a non-empty member list goes straight
            // to ChooserActivity, and an empty one falls through to MembersActivity.
            startActivity(new Intent(this, ChooserActivity.class));
        } else {
            startActivity(new Intent(this, MembersActivity.class));
        }
        // Ends this activity after the new one is started, so going back from the next screen does
        // not return here.
        finish();
    }

    /**
     * With the extra set, nothing is called at all, so the back key is swallowed and this screen
     * stays open.
     */
    @Override
    public final void onBackPressed() {
        // Uses the same extra and default as setupViews, so the back key and the back button always
        // agree on the mode.
        if (!getIntent().getBooleanExtra("extra_from_boarding", false)) {
            // Without the extra, the superclass back handling runs unchanged.
            super.onBackPressed();
        }
    }

    /**
     * Builds the binding by hand. It inflates the layout and looks up sixteen child ids one after
     * another. It then either returns a LanguageBinding of the root and fifteen of those views, or
     * throws for the first id that is absent.
     */
    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        // Inflated with a null parent and attachToRoot false, so the returned View is the layout's
        // own root; the constructor call below casts it to LinearLayout, so any other root type
        // throws ClassCastException there.
        View inflate = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        // missingId always holds the id being looked up, so when a lookup returns null the exception
        // below names exactly that view.
        int missingId = R.id.backButton;
        // findChildViewById searches the children of the given root rather than the root itself
        // and returns null instead of throwing when an id is absent, which is what the nested null
        // checks rely on.
        ImageView backButton = (ImageView) findChildViewById(inflate, R.id.backButton);
        if (backButton != null) {
            // bg_base must exist in the layout for the binding to be built, yet its view is only
            // checked for presence and is not passed to LanguageBinding.
            missingId = R.id.bg_base;
            if (((ImageView) findChildViewById(inflate, R.id.bg_base)) != null) {
                missingId = R.id.czech;
                // If czech is found but german is not, missingId has already moved to R.id.german
                // when that lookup returns null, so every if below is skipped and the thrown
                // message names german.
                AppCompatTextView czech = (AppCompatTextView) findChildViewById(inflate, R.id.czech);
                if (czech != null) {
                    missingId = R.id.german;
                    AppCompatTextView german = (AppCompatTextView) findChildViewById(inflate, R.id.german);
                    if (german != null) {
                        missingId = R.id.dutch;
                        AppCompatTextView dutch = (AppCompatTextView) findChildViewById(inflate, R.id.dutch);
                        if (dutch != null) {
                            missingId = R.id.english;
                            AppCompatTextView english = (AppCompatTextView) findChildViewById(inflate, R.id.english);
                            if (english != null) {
                                missingId = R.id.french;
                                AppCompatTextView french = (AppCompatTextView) findChildViewById(inflate, R.id.french);
                                if (french != null) {
                                    missingId = R.id.hungarian;
                                    AppCompatTextView hungarian =
                                            (AppCompatTextView) findChildViewById(inflate, R.id.hungarian);
                                    if (hungarian != null) {
                                        missingId = R.id.italian;
                                        AppCompatTextView italian =
                                                (AppCompatTextView) findChildViewById(inflate, R.id.italian);
                                        if (italian != null) {
                                            missingId = R.id.polish;
                                            AppCompatTextView polish =
                                                    (AppCompatTextView) findChildViewById(inflate, R.id.polish);
                                            if (polish != null) {
                                                missingId = R.id.portuguese;
                                                AppCompatTextView portuguese =
                                                        (AppCompatTextView) findChildViewById(inflate, R.id.portuguese);
                                                if (portuguese != null) {
                                                    missingId = R.id.russian;
                                                    AppCompatTextView russian =
                                                            (AppCompatTextView) findChildViewById(inflate, R.id.russian);
                                                    if (russian != null) {
                                                        missingId = R.id.spanish;
                                                        AppCompatTextView spanish =
                                                                (AppCompatTextView) findChildViewById(inflate, R.id.spanish);
                                                        if (spanish != null) {
                                                            missingId = R.id.title;
                                                            // title is the only plain TextView among the
                                                            // lookups, and the thirteen language entries are
                                                            // cast to AppCompatTextView; a view of the wrong
                                                            // type fails at its cast with ClassCastException,
                                                            // not with the missing-view message below.
                                                            TextView title = (TextView) findChildViewById(inflate, R.id.title);
                                                            if (title != null) {
                                                                missingId = R.id.turkish;
                                                                AppCompatTextView turkish =
                                                                        (AppCompatTextView) findChildViewById(inflate, R.id.turkish);
                                                                if (turkish != null) {
                                                                    missingId = R.id.ukrainian;
                                                                    AppCompatTextView ukrainian =
                                                                            (AppCompatTextView) findChildViewById(inflate, R.id.ukrainian);
                                                                    if (ukrainian != null) {
                                                                        // The arguments are positional and the thirteen
                                                                        // AppCompatTextView ones share a type, so their
                                                                        // order must match the LanguageBinding constructor
                                                                        // exactly; swapping two would still compile but
                                                                        // bind, for example, the english field to the czech
                                                                        // view.
                                                                        return new LanguageBinding(
                                                                                (LinearLayout) inflate,
                                                                                backButton,
                                                                                czech,
                                                                                german,
                                                                                dutch,
                                                                                english,
                                                                                french,
                                                                                hungarian,
                                                                                italian,
                                                                                polish,
                                                                                portuguese,
                                                                                russian,
                                                                                spanish,
                                                                                title,
                                                                                turkish,
                                                                                ukrainian);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message carries the full resource name
        // of missingId, for example "Missing required view with ID: " followed by the
        // package-qualified name of the czech view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources()
                        .getResourceName(missingId)
                )
        );
    }
}
