/*
 * Holds one object in target and acts as whichever callback, builder or helper that object's role
 * needs, chosen by the int kind set at construction. Each constructor picks kind and target
 * together, and each public method casts target to the single type it expects and forwards or
 * adapts the call, so a method works only on an instance built for its role. Two static HMAC
 * instances are created on first request and then reused. getState and setState share a
 * MutableStateCell, and setState updates it with a compare-and-update retry loop.
 */
package app.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import adsdata.LoadedResponse;

import adsutil.HmacEngine;
import adsutil.JsonParamsWriter;
import adsutil.TextDigests;

import com.google.android.gms.ads.internal.util.client.AdsLogger;
import com.google.android.gms.ads.nativead.MediaView;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import appcompat.ActivityDelegate;
import appcompat.PanelState;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.Jz;
import com.google.android.gms.internal.ads.L3_2;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.a9;
import com.google.android.gms.internal.ads.wA;
import com.google.android.gms.internal.ads.zzapq;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.DefaultSettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.Settings;
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform;
import com.google.firebase.crashlytics.internal.settings.SettingsV3JsonTransform;

import compat.BasicContentInfo;

import contentimpl.PlatformContentInfo;

import contentinfo.ContentInfoBuilder;
import contentinfo.ContentInfoHelper;
import contentinfo.ContentPayload;

import kotlinx.coroutines.CancellableContinuation;

import com.google.android.gms.dynamic.ObjectWrapper;

import flow.MutableStateCell;

import fragment.FragmentCoordinator;
import fragment.LaunchedRequest;

import kotlin.jvm.functions.Function1;

import inputcontent.FrameworkContentInfo;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import kotlin.NoWhenBranchMatchedException;

import listeners.KindedListener;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import registry.ListenerRegistry;

import kotlin.ResultKt;

import shared.KindedHolder;

import state.CorruptionCallback;
import state.DataState;
import state.FinalState;
import state.ReadErrorState;
import state.StoreState;
import state.UninitializedState;

import symbols.FlowSymbols;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import webstartup.StartUpResult;
import webstartup.StartUpSupport;

import webstartupimpl.BlockingLocation;

/**
 * Implements many unrelated callback interfaces at once; which of them may be called depends on
 * how the instance was constructed.
 */
public class TypedHolder implements ContentInfoBuilder, StartUpResult, StartUpSupport, L3_2, JsonParamsWriter, CorruptionCallback, Jz, ActivityResultCallback, ProfileInstaller.DiagnosticsCallback, SuccessContinuation, OnCompleteListener, MenuPresenter.Callback {

    // Selects which of the merged roles this instance plays; target is cast to match.
    public final int          kind;
    /**
     * Its runtime type varies with kind, and every method casts it, so calling a method on an
     * instance made for another role throws ClassCastException.
     */
    public final Object       target;

    /**
     * Kind 12 starts a state cell at UninitializedState and kind 21 starts an empty HashSet; every
     * other kind gets a new KindedHolder(1).
     */
    public TypedHolder(int i) {
        kind = i;

        switch (i) {
            case 12: target = new MutableStateCell(UninitializedState.INSTANCE); break;
            case 21: target = new HashSet<>(); break;

            default: target = new KindedHolder(1);
        }
    }

    // Lazily created shared HMAC instances

    public static TypedHolder getHmacSha256() {
            // Created on the first call and returned unchanged afterwards, so every caller shares
            // one HmacSHA256 holder.
            if (hmacSha256Instance == null) {
                hmacSha256Instance = new TypedHolder(19, new HmacEngine("HmacSHA256"));
            }
            return hmacSha256Instance;
    }

    /**
     * Same lazy pattern as getHmacSha256, but for HmacSHA512 and stored in its own field.
     */
    public static TypedHolder getHmacSha512() {
        if (hmacSha512Instance == null) {
            hmacSha512Instance = new TypedHolder(19, new HmacEngine("HmacSHA512"));
        }
        return hmacSha512Instance;
    }

    /**
     * Stores obj unchanged as target, so the caller must pass the type that the methods used for
     * kind i will cast to.
     */
    public TypedHolder(int i, Object obj) {
        kind   = i;
        target = obj;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ActivityDelegate delegate = (ActivityDelegate) this.target;
        boolean isSubMenu;
        // A submenu's root differs from itself, so the panel search below uses the root, and the
        // submenu is kept in sub for the closed-panel callback.
        MenuBuilder sub = menu.getRootMenu();
        if (sub != menu) {
            menu = sub;
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }
        // A null panels array gives count 0, so no panel is found and the method does nothing.
        PanelState panel = null;
        PanelState[] panels = delegate.panels;
        int count = panels != null ? panels.length : 0;
        for (int i = 0; i < count; i++) {
            PanelState candidate = panels[i];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            // For a submenu the delegate is first told the panel closed with that submenu, and the
            // panel is then closed with true; a root menu closes its panel using the caller's
            // allMenusAreClosing.
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, sub);
                delegate.closePanel(panel, true);
            } else {
                delegate.closePanel(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Returns whatever the stored function returns for the exception, so the function decides how
     * corruption is handled.
     */
    @Override
    public Object onCorruption(CorruptionException corruptionException) {
        Function1 handler = (Function1) this.target;
        return handler.invoke(corruptionException);
    }



    /**
     * Builds the platform ContentInfo from the stored builder and wraps it, so target must be a
     * ContentInfo.Builder.
     */
    @Override
    public ContentPayload build() {
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onComplete(Task task) {
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        // The exception is checked first, so a task with an exception resumes the continuation
        // with a failure even when the task is also canceled.
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            // Reached only when there is no exception and no cancellation, so getResult is read
            // only for a successful task.
            continuation.resumeWith(task.getResult());
        }
    }

    /**
     * Passes the argument unchanged to the stored Sd.
     */
    @Override
        public void d(zzapq zzapq) {
            Sd sd = (Sd) this.target;
            sd.d(zzapq);
        }

        @Override
        public void writeParams(JsonWriter jsonWriter) throws IOException {
            byte[] encrypted;
            jsonWriter.name("params");
            jsonWriter.beginObject();
            encrypted = (byte[]) this.target;
            // length is the raw byte count before Base64 encoding, and it drives both the size
            // threshold and bodylength.
            int length = encrypted.length;
            String encoded = Base64.encodeToString(encrypted, Base64.DEFAULT);
            // A 5000-byte body is written in full as Base64 under "body"; a 12000-byte body is
            // replaced by the MD5 digest of its Base64 text under "bodydigest".
            if (length < 10000) {
                jsonWriter.name("body").value(encoded);
            } else {
                // If digest returns null, no body field is written at all, but bodylength still
                // is.
                String hash = TextDigests.digest(encoded, "MD5");
                if (hash != null) {
                    jsonWriter.name("bodydigest").value(hash);
                }
            }
            // Written in every case, so a reader always learns the raw size even when only a
            // digest or nothing was sent.
            jsonWriter.name("bodylength").value(length);
            jsonWriter.endObject();
        }

    @Override
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 18:
                Map map = (Map) obj;
                FragmentCoordinator fm = (FragmentCoordinator) this.target;
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList array = new ArrayList(map.values());
                int[] numArray = new int[array.size()];
                for (int i = 0; i < array.size(); ++i) {
                    // Each Boolean becomes an int result: true gives 0 and false gives -1, in the
                    // order of map.values().
                    numArray[i] = ((Boolean) array.get(i)) != false ? 0 : -1;
                }
                // Takes the request at the head of launchedRequests and removes it, so each result
                // uses up one recorded request.
                LaunchedRequest request = (LaunchedRequest) fm.launchedRequests.pollFirst();
                // With no recorded request, the results are logged as unrequested and dropped.
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    break;
                }
                String who = request.fragmentWho;
                // A result for a fragment that is still active goes to it, under its request code.
                Fragment fragment = fm.fragmentStore.findActiveFragment(who);
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(request.requestCode, permissions, numArray);
                    break;
                }
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                break;

            // Every kind other than 18 is treated as the billing proxy activity result.
            default:
                ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
                ActivityResult outcome = (ActivityResult) obj;
                Intent intent = outcome.getData();
                // The billing response code is read from the returned intent; a null intent is
                // passed through to the helper as it is.
                int responseCode = com.google.android.gms.internal.play_billing.s_2.e(intent, "ProxyBillingActivityV2").a;
                // The receiver, when set, gets the response code and the intent's extras, or null
                // extras when there is no intent.
                ResultReceiver resultReceiver = proxyBillingActivityV2.resultReceiver;
                if (resultReceiver != null) {
                    resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
                }
                int resultCode = outcome.getResultCode();
                // Only a result code of -1 together with response code 0 skips this log line.
                if (resultCode != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.s_2.i("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
                }
                // The activity is finished after every result, whatever the codes were.
                proxyBillingActivityV2.finish();
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        ActivityDelegate delegate = (ActivityDelegate) this.target;
        // Only a root menu in a delegate that has an action bar reports the opening to the window
        // callback, and not once the delegate is destroyed.
        if (menu == menu.getRootMenu() && delegate.hasActionBar) {
            Window.Callback callback = delegate.window.getCallback();
            if (callback != null && !delegate.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        // Returns true for every menu, including those whose opening was not reported.
        return true;
    }

    /**
     * Reads the value straight from the wrapped start-up result object.
     */
    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return ((WebViewStartUpResultBoundaryInterface) this.target).getTotalTimeInUiThreadMillis();
    }

    /**
     * This setter and setFlags and setExtras all change the stored builder in place, so they must
     * run before build.
     */
    @Override
    public void setContentUri(Uri uri) {
        ContentInfoHelper.setUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * Uses keyBytes directly as the key for deriveKey, with no extract step like the one in
     * extractAndExpand, and asks for i bytes of output keyed to data.
     */
    public byte[] expand(int i, byte[] keyBytes, byte[] data) {
        HmacEngine hmac = (HmacEngine) this.target;        SecretKeySpec key = hmac.keyFor(keyBytes);

        KindedHolder cipher = new KindedHolder(13, hmac);

        return cipher.deriveKey(key, data, i);
    }

    @Override
    public void onDiagnosticReceived(int code, Object data) {
        // Logs the same fixed message for every code and ignores data.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int code, Object data) {
        String message = "";
        // Maps the known result codes to names; any other code leaves message empty.
        switch (code) {
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            }
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable, so for those codes
        // data must be a Throwable or null; all others are logged at debug level, and the code is
        // then stored on the receiver.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    /**
     * Completes with null in both branches, so the returned task only signals that this step has
     * finished.
     */
    @Override
    public Task then(Object object) {
        Settings settings = (Settings) object;
        MixedHolder holder = (MixedHolder) this.target;
        // Null settings skip the cached-report work entirely and only log a warning.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        CrashlyticsCore core = (CrashlyticsCore) holder.payload;
        // Logs app exception events, then sends cached reports on the worker executor, then marks
        // unsent reports as handled.
        CrashlyticsCore.logAppExceptionEvents(core);
        core.reports.sendCachedReports(null, core.worker.executor);
        core.unsentReports.markHandled(null);
        return Tasks.forResult(null);
    }

    /**
     * Extract-then-expand in the HKDF style: an HMAC keyed with the salt over the input keying
     * material gives the key that deriveKey expands with info to size bytes.
     */
    public byte[] extractAndExpand(byte[] salt, byte[] inputKeyingMaterial, byte[] info, int size) {
        HmacEngine hmac = (HmacEngine) this.target;
            SecretKeySpec saltKey = hmac.keyFor(salt);
            KindedHolder expander = new KindedHolder(13, hmac);
            // If no key comes back for the salt, a zero-filled salt of the MAC's output length is
            // used instead.
            if (saltKey == null) {
                saltKey = hmac.keyFor(new byte[hmac.newMac().getMacLength()]);
            }
            // Null or empty input keying material is rejected, after the salt key has been
            // prepared but before any MAC is computed.
            if (inputKeyingMaterial == null || inputKeyingMaterial.length <= 0) {
                throw new IllegalArgumentException("provided inputKeyingMaterial must be at least of size 1 and not null");
            }
            return expander.deriveKey(hmac.keyFor(hmac.initMac(saltKey).doFinal(inputKeyingMaterial)), info, size);
    }

    /**
     * Casts the response to LoadedResponse and hands it to the stored Hj.
     */
    @Override
        public void o(Object response) {
            Hj hj = (Hj) this.target;
            hj.H1((LoadedResponse) response);
        }

    /**
     * Reads the cell without changing it.
     */
    public StoreState getState() {
            MutableStateCell cell = (MutableStateCell) this.target;
            Object nullSymbol = FlowSymbols.NULL;
            Object current = MutableStateCell.STATE.get(cell);
            // The cell stores FlowSymbols.NULL in place of null, so the symbol is turned back into
            // null before the cast.
            if (current == nullSymbol) {
                current = null;
            }
            return (StoreState) current;
        }

        @Override
        public void s(Throwable error) {
            Hj hj = (Hj) this.target;
            String message = error.getMessage();
            // The call runs while holding hj's monitor, so it is serialized with other code that
            // synchronizes on the same object.
            synchronized (hj) {
                hj.A1(new wA(message, 5));
            }
        }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * getInt throws JSONException when settings_version is missing or not a number.
     */
    public Settings transformFromJson(JSONObject json) throws JSONException {
        int version = json.getInt("settings_version");
        SettingsJsonTransform transform = null;
        // Only version 3 gets the V3 transform; every other version falls back to the default
        // transform and logs an error.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultSettingsJsonTransform();
        } else {
            transform = new SettingsV3JsonTransform();
        }
        return transform.buildFromJson((CurrentTimeProvider) this.target, json);
    }

/**
 * Kind 8 stops a NestedScrollView by flinging it with zero velocity; every other kind casts target
 * to RecyclerView.
 */
public void stopScroll() {
    switch (this.kind) {
        case 8:
            ((NestedScrollView) this.target).fling(0);
            break;
        default:
            ((RecyclerView) this.target).stopScroll();
            break;
    }
}

/**
 * Decides the next state from the current one and retries until the compare-and-update succeeds,
 * so a concurrent change forces the decision to be made again on fresh data.
 */
public void setState(StoreState newState) {
            MutableStateCell cell = (MutableStateCell) this.target;
            Object current;
            Object update;
            // Each pass re-reads the cell, so the version comparison always uses the latest stored
            // state.
            do {
                Object nullSymbol = FlowSymbols.NULL;
                current = MutableStateCell.STATE.get(cell);
                if (current == nullSymbol) {
                    current = null;
                }
                StoreState state = (StoreState) current;
                // Uninitialized and DataState are always replaced by newState; FinalState is kept
                // as it is; a null or unrecognized state throws NoWhenBranchMatchedException.
                if (state instanceof DataState ? false : !Intrinsics.areEqual(state, UninitializedState.INSTANCE)) {
                    if (!(state instanceof ReadErrorState)) {
                        if (!(state instanceof FinalState)) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else if (newState.version > state.version) {
                        state = newState;
                    }
                } else {
                    state = newState;
                }
                // Null is turned back into the symbol so the comparison matches what the cell
                // actually holds.
                if (current == null) {
                    current = nullSymbol;
                }
                update = state != null ? state : nullSymbol;
            } while (!cell.compareAndUpdate(current, update));
        }

    /**
     * Does nothing when the view has no delegate or scaleType is null.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        a9 delegate = ((MediaView) this.target).delegate;
        if (delegate != null && scaleType != null) {
            try {
                delegate.S2(ObjectWrapper.wrap(scaleType));
            } catch (RemoteException e2) {
                AdsLogger.error("Unable to call setMediaViewImageScaleType on delegate", e2);
            }
        }
    }

/**
 * Registers a listener that wraps this instance with the registry before the constructor returns.
 */
public TypedHolder(ListenerRegistry registry, Registrant registrant) {
    this.kind = 9;
    this.target = registrant;

    // The listener holds this instance, so the registrant stored in target can be reached from the
    // registry.
    registry.addListener(new KindedListener(1, this));
}

    public TypedHolder(WorkDatabase_Impl workDatabase_Impl) {
        kind   = 0;
        target = workDatabase_Impl;

        new DatabaseAdapter(workDatabase_Impl, 3);
    }

    public TypedHolder(WorkDatabase workDatabase) {
        kind   = 15;
        target = workDatabase;
    }

    /**
     * Each instance gets its own SecureRandom alongside the given bytes.
     */
    public TypedHolder(byte[] bytes) {
        kind   = 17;
        target = new MixedHolder(bytes, new SecureRandom());
    }

    public TypedHolder(WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface) {
        ArrayList arrayList;
        kind   = 6;
        target = webViewStartUpResultBoundaryInterface;
        Iterator<Throwable> iterator = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations().iterator();
        for (arrayList = new ArrayList(); iterator.hasNext(); arrayList.add(new BlockingLocation())) {
            iterator.next();
        }
    }

    public TypedHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
        kind   = 7;

        // SDK 25 and later uses the framework-backed content info; older versions use the basic
        // implementation.
        if (Build.VERSION.SDK_INT >= 25) { target = new FrameworkContentInfo(uri, clipDescription, uri2); }
        else {                             target = new BasicContentInfo(uri, clipDescription, uri2, 3); }
    }

    /**
     * The builder stored here is the target that build, setContentUri, setFlags and setExtras cast
     * to.
     */
    public TypedHolder(ClipData clipData, int i) {
        kind   = 4;
        target = ContentInfoHelper.createBuilder(clipData, i);
    }

    /**
     * Both remain null until the matching getter is first called.
     */
    public static TypedHolder hmacSha256Instance;
    public static TypedHolder hmacSha512Instance;
}
