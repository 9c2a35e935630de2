/*
 * One object serves two callbacks. As an insets listener it pads the view by the system bars, and
 * as a Realm transaction it adds one new Data record.
 */
package base;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.zenvalor.truthordare.db.models.Data;

import io.realm.Realm;

/**
 * Pads a screen's content by the system bars, and, as a store transaction, creates the empty
 * {@link Data} record. The kind tells which screen made it (13: the Data record).
 */
public final class BaseAction implements OnApplyWindowInsetsListener, Realm.Transaction {
    public final int kind;

    public BaseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Replaces any padding set in the layout with the bar sizes: a 24 px status bar and a 48
        // px navigation bar give top 24 and bottom 48.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public void execute(Realm realm) {
        // Realm allows createObject only inside a write transaction, which is why it runs in
        // execute. Each run adds one more Data record.
        realm.createObject(Data.class);
    }
}
