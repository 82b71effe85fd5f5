/*
 * Gathers Android view and window helpers. Static methods handle pixel conversion, margins, a
 * keyboard toggle and a one-second click lock. Injected instance methods act on whatever activity
 * the CurrentActivityHolder returns at call time. The status bar setters follow one sequence:
 * replace the decor's system UI flags with layout-fullscreen and layout-stable, set the bar color,
 * then set the light-bar state, trying the reflective Miui call first. Status bar height comes
 * from the system dimension resource, or on API 28 and up from the larger of that and the display
 * cutout's top inset.
 */
package com.veldazo.presentation.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.veldazo.commons.CurrentActivityHolder;
import com.veldazo.presentation.R;
import com.veldazo.rx.RxUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public final class UIUtils {

    public static Integer getScreenHeight(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static Integer getScreenWidth(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int dp2px(int dp, Context context) {
        // applyDimension returns a float and the cast truncates, so 10 dp at density 2.625 gives
        // 26.25 and then 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, context.getResources().getDisplayMetrics());
    }

    public static int toPixels(Resources resources, float dimen) {
        // Truncates rather than rounds, so 7.5 at density 1.5 gives 11.25 and then 11.
        return (int) (dimen * resources.getDisplayMetrics().density);
    }

    public static void showKeyboardForced(Context activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles rather than shows: with show flags 0 and HIDE_IMPLICIT_ONLY as the hide
        // flag, the result depends on whether the keyboard is already up.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void disableDoubleTapping(final View view) {
        // The view stays disabled until the one-second timer completes. The subscription is not
        // kept, so the re-enable cannot be cancelled.
        view.setEnabled(false);
        Observable.timer(1, TimeUnit.SECONDS).compose(RxUtils.applyDefaultSchedulers())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        view.setEnabled(true);
                    }
                });
    }

    public static int getPaddingInPx(Resources resources, int id) {
        // getDimension already returns pixels, and dividing then multiplying by density only
        // truncates that value, so 24.6 px at density 2 becomes 12.3, then 24.6, then 24.
        float dimen = resources.getDimension(id) / resources.getDisplayMetrics().density;
        return toPixels(resources, dimen);
    }

    public static void setMargins(View view, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        // Views whose layout params do not carry margins are left unchanged. requestLayout is
        // needed for the new margins to take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
            view.requestLayout();
        }
    }

    /**
     * Every instance method reads the activity from this holder at call time, so each one acts on
     * whichever activity is current then.
     */
    private final CurrentActivityHolder activityHolder;

    @Inject
    public UIUtils(CurrentActivityHolder currentActivityHolder) {
        activityHolder = currentActivityHolder;
    }

    public void enableActivityTransitions() {
        // Android only accepts requestFeature before the activity's content is added, so this must
        // run before setContentView.
        activityHolder.getCurrentActivity().getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
    }

    public void setTranslucentStatusBar() {
        setTranslucentStatusBar(activityHolder.getCurrentActivity().getWindow());
    }

    private void setTranslucentStatusBar(final Window window) {
        // setSystemUiVisibility replaces all existing flags. The light-bar flag is therefore
        // applied afterwards, in setLightStatusBar, so it is not wiped.
        final int systemUiState = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(systemUiState);

        final int statusBarColor = ContextCompat.getColor(activityHolder.getCurrentActivity(), R.color.translucent_light_status_bar);
        setStatusBarColor(window, statusBarColor);
        setLightStatusBar(window, true);
    }

    public void setWhiteStatusBar() {
        Activity activity = activityHolder.getCurrentActivity();
        // Repeats the translucent sequence with a white bar color and the light-bar state forced
        // on.
        Window window = activity.getWindow();

        final int systemUiState = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(systemUiState);

        final int statusBarColor = ContextCompat.getColor(activity, R.color.white);
        setStatusBarColor(window, statusBarColor);
        setLightStatusBar(window, true);
    }

    public void setTransparentStatusBar(boolean lightMode) {
        setTransparentStatusBar(activityHolder.getCurrentActivity().getWindow(), lightMode);
    }

    public void setTransparentStatusBar(final Window window, boolean lightMode) {
        final int systemUiState = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(systemUiState);

        // The color is resolved against the current activity even when a different window is
        // passed in.
        final int statusBarColor = ContextCompat.getColor(activityHolder.getCurrentActivity(), R.color.full_transparent);
        setStatusBarColor(window, statusBarColor);
        setLightStatusBar(window, lightMode);
    }

    public void setStatusBarColor(int color) {
        activityHolder.getCurrentActivity().getWindow().setStatusBarColor(color);
    }

    private void setStatusBarColor(final Window window, int color) {
        window.setStatusBarColor(color);
    }

    public void setLightStatusBar(boolean lightMode) {
        setLightStatusBar(activityHolder.getCurrentActivity().getWindow(), lightMode);
    }

    public void setLightStatusBar(Window window, boolean lightMode) {
        View decor = window.getDecorView().getRootView();

        // The standard light-bar flag is only touched when the reflective Miui call fails. When
        // that call succeeds, the decor flags stay as they were.
        if (!setMiuiStatusBarDarkMode(window, lightMode)) {
            if (lightMode) {
                // Or-ing in the flag and and-ing out its complement keep every other system UI
                // flag intact.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
            }
        }
    }

    public boolean setMiuiStatusBarDarkMode(boolean darkmode) {
        return setMiuiStatusBarDarkMode(activityHolder.getCurrentActivity().getWindow(), darkmode);
    }

    private boolean setMiuiStatusBarDarkMode(Window window , boolean darkmode) {
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object argument to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);

            // Passing the flag as the mask and either the flag or 0 as the value sets or clears
            // only that bit. Any exception, such as the class or method being absent, returns
            // false so the caller falls back.
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public void setBackgroundDimAmount(Window window, float amount) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = amount;
        // The attributes object must be written back with setAttributes for the new dim amount to
        // apply.
        window.setAttributes(lp);
    }

    public void setupViewMarginWithStatusBarHeightDeprecated(int viewId) {
        // findViewById may return null, which the overload below skips.
        setupViewMarginWithStatusBarHeightDeprecated(activityHolder.getCurrentActivity().findViewById(viewId));
    }

    public void setupViewMarginWithStatusBarHeightDeprecated(View view) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int statusBarHeight = this.getStatusBarHeightDeprecated();
            // Adds to the existing top margin, so each extra call pushes the view down by another
            // status bar height.
            p.setMargins(p.leftMargin, p.topMargin + statusBarHeight, p.rightMargin, p.bottomMargin);
            view.requestLayout();
        }
    }

    public void setupViewPaddingWithStatusBarHeightDeprecated(View view) {
        int statusBarHeight = this.getStatusBarHeightDeprecated();
        // Also additive: calling it twice doubles the extra top padding.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(),view.getPaddingBottom());
        view.requestLayout();
    }

    public int getStatusBarHeightDeprecated() {
        Resources resources = activityHolder.getCurrentActivity().getResources();
        // getIdentifier returns 0 when the system dimension is not found, and this method then
        // reports a height of 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");

        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)activityHolder.getCurrentActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (PntObjects.nonNull(imm)) {
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void hideKeyboard() {
        Activity activity = activityHolder.getCurrentActivity();
        View view = activity.getCurrentFocus();

        if (view == null) {
            // A placeholder view keeps hideKeyboard(View) from calling getWindowToken on null when
            // nothing has focus.
            view = new View(activity);
        }

        hideKeyboard(view);
    }

    public void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)activityHolder.getCurrentActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (PntObjects.nonNull(imm)) {
            // The view is made focusable first because showSoftInput works on a view that can take
            // input focus.
            view.setFocusableInTouchMode(true);
            view.setFocusable(true);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void clearCurrentFocus() {
        View view = activityHolder.getCurrentActivity().getCurrentFocus();
        if (PntObjects.nonNull(view)) {
            view.clearFocus();
        }
    }

    public void hookHardwareBackButton(View view, final Action action) {
        view.setFocusableInTouchMode(true);
        // Key events only reach a view that has focus, so the listener fires only while this view
        // keeps it.
        view.requestFocus();
        view.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP runs the action, so one press executes it once. The down event
            // returns false and is passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                action.execute();
                return true;
            }
            return false;
        });
    }

    public void updateHeightByStatusBar(final View view) {
        int statusBarHeight = this.getStatusBarHeightWithNotchIfAvailable();

        // A height of 0, meaning the resource was missing and no cutout was found, leaves the
        // layout untouched.
        if (statusBarHeight <= 0) {
            return;
        }

        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Sets the top margin rather than adding to it, so repeated calls are idempotent. The cast
        // assumes the params support margins.
        p.setMargins(p.leftMargin, statusBarHeight, p.rightMargin, p.bottomMargin);
    }

    public int getStatusBarHeightWithNotchIfAvailable() {
        int statusBarHeightWithNotchIfAvailable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getNotchHeight uses DisplayCutout, which exists only from API 28, hence this version
            // check.
            statusBarHeightWithNotchIfAvailable = this.getNotchHeight();
        }
        else {
            statusBarHeightWithNotchIfAvailable = this.getStatusBarHeightDeprecated();
        }
        return statusBarHeightWithNotchIfAvailable;
    }

    private int getNotchHeight() {
        int statusBarHeight = this.getStatusBarHeightDeprecated();
        int notchHeight = 0;

        Activity activity = PntObjects.requireNonNull(activityHolder.getCurrentActivity());
        Window window = activity.getWindow();
        // getRootWindowInsets returns null while the decor view is not attached, and the cutout is
        // then treated as 0.
        WindowInsets rootWindowInsets = window.getDecorView().getRootWindowInsets();
        DisplayCutout displayCutout;

        if (rootWindowInsets != null &&
                (displayCutout = rootWindowInsets.getDisplayCutout()) != null)
        {
            notchHeight = displayCutout.getSafeInsetTop();
        }

        // Returns the larger value, for example a 63 px status bar and an 80 px cutout inset give
        // 80, and no cutout gives 63.
        if (notchHeight > statusBarHeight) {
            return notchHeight;
        }

        return statusBarHeight;
    }

    public int getColor(int colorId) {
        try {
            return ContextCompat.getColor(activityHolder.getCurrentActivity(), colorId);
        } catch (Resources.NotFoundException exception) {
            Timber.e(exception, "Color ID not available %d", colorId);
            // 0 is the fully transparent color int, so a missing color renders invisible instead
            // of crashing.
            return 0;
        }

    }

    public void setTopMargin(View view, int topMargin) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Left, right and bottom margins are reset to 0, not preserved.
            params.setMargins(0, topMargin, 0, 0);
            view.requestLayout();
        }
    }

    public float getDpDimension(int id) {
        Resources resources = activityHolder.getCurrentActivity().getResources();
        float dimen = resources.getDimension(id);
        // Converts pixels to dp, so 48 px at density 3 gives 16.0.
        return dimen / resources.getDisplayMetrics().density;
    }

    public void setColorFilter(Drawable drawable, @ColorInt int color, CustomFilterMode customFilterMode) {
        // API 29 and up use BlendModeColorFilter. Older devices use the PorterDuff overload with
        // the matching mode.
        if (Build.VERSION.SDK_INT >= 29) {
            setColorFilterApi29(drawable, color, getBlendModeFromCustomFilter(customFilterMode));
        } else {
            setColorFilterMaxApi28(drawable, color, getPorterDuffModeFromCustomFilter(customFilterMode));
        }
    }

    @SuppressWarnings("deprecation")
    public void setColorFilterMaxApi28(Drawable drawable, @ColorInt int color, PorterDuff.Mode mode) {
        // will ignore a warning because we need to support pre-api 29 devices
        drawable.setColorFilter(color, mode);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void setColorFilterApi29(Drawable drawable, @ColorInt int color, BlendMode blendMode) {
        drawable.setColorFilter(new BlendModeColorFilter(color, blendMode));
    }

    private PorterDuff.Mode getPorterDuffModeFromCustomFilter(CustomFilterMode customFilterMode) {
        // The four named constants map to the mode of the same name, and any other constant maps
        // to CLEAR. A null argument makes the switch throw NullPointerException.
        return switch (customFilterMode) {
            case DST_ATOP -> PorterDuff.Mode.DST_ATOP;
            case LIGHTEN -> PorterDuff.Mode.LIGHTEN;
            case SRC_ATOP -> PorterDuff.Mode.SRC_ATOP;
            case SRC_IN -> PorterDuff.Mode.SRC_IN;
            default -> PorterDuff.Mode.CLEAR;
        };
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private BlendMode getBlendModeFromCustomFilter(CustomFilterMode customFilterMode) {
        return switch (customFilterMode) {
            case DST_ATOP -> BlendMode.DST_ATOP;
            case LIGHTEN -> BlendMode.LIGHTEN;
            case SRC_ATOP -> BlendMode.SRC_ATOP;
            case SRC_IN -> BlendMode.SRC_IN;
            default -> BlendMode.CLEAR;
        };
    }

    /**
     * Callback run by hookHardwareBackButton when the back key is released.
     */
    public interface Action {
        void execute();
    }
}
