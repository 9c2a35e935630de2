package clicks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setOnSafeClick(View view, Function1<? super View, Unit> action) {
        ClickUtils.setSafeClickListener(view, action);
    }
}
