/*
 * Captures everything the settings detail pane needs so the pane can be drawn later as a
 * two-argument function. That covers the selected page, the current settings, update info, the
 * search engine, a scale value, and a set of callbacks and content slots. invoke adds only what
 * arrives at call time, a Composer and an int change mask, and forwards everything to
 * SettingsScreenKt.invokeDetailPane in a fixed order. No field changes after construction, so
 * every invocation draws from the same snapshot.
 */
package org.lanvotia.browser.ui.settings;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.lanvotia.browser.domain.AppUpdateInfo;
import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.UserSettings;

public final class SettingsDetailPaneBody implements Function2 {

    public final SettingsPage page;
    public final UserSettings settings;
    public final AppUpdateInfo updateInfo;
    public final SearchEngine engine;
    public final float scale;
    public final Function0 onBack;
    public final Function0 onNavigate;
    public final Function1 onSettingsChange;
    public final Function1 onEngineChange;
    public final Function2 contentA;
    public final Function2 contentB;
    public final Function1 onUpdate;
    public final Function0 actionA;
    public final Function0 actionB;
    public final Function0 actionC;
    public final Function0 actionD;
    public final Function0 actionE;
    public final Function1 onLanguage;
    /**
     * The three stored ints are passed through untouched, ahead of the Composer.
     * invokeDetailPane's parameter order must match the order used here exactly. Callbacks of the
     * same function type, or the ints, could be swapped without a compile error.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public SettingsDetailPaneBody(
            SettingsPage page, UserSettings settings, AppUpdateInfo updateInfo,
            SearchEngine engine, float scale, Function0 onBack, Function0 onNavigate,
            Function1 onSettingsChange, Function1 onEngineChange,
            Function2 contentA, Function2 contentB, Function1 onUpdate,
            Function0 actionA, Function0 actionB, Function0 actionC,
            Function0 actionD, Function0 actionE, Function1 onLanguage,
            int changedFlags, int changedFlags2, int changedFlags3) {
        this.page = page;
        this.settings = settings;
        this.updateInfo = updateInfo;
        this.engine = engine;
        this.scale = scale;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onSettingsChange = onSettingsChange;
        this.onEngineChange = onEngineChange;
        this.contentA = contentA;
        this.contentB = contentB;
        this.onUpdate = onUpdate;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
        this.actionD = actionD;
        this.actionE = actionE;
        this.onLanguage = onLanguage;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // Despite its local name, this is the call-time change mask, and it goes last, after the
        // Composer. The next two locals copy the second and third stored ints, which go just
        // before the Composer.
        int changedFlags2 = ((Integer) second).intValue();
        int changedFlags3 = this.changedFlags2;
        int changedFlags4 = this.changedFlags3;
        return SettingsScreenKt.invokeDetailPane(
                page, settings, updateInfo, engine, scale, onBack, onNavigate,
                onSettingsChange, onEngineChange, contentA, contentB, onUpdate,
                actionA, actionB, actionC, actionD, actionE, onLanguage,
                changedFlags, changedFlags3, changedFlags4, composer, changedFlags2);
    }
}
