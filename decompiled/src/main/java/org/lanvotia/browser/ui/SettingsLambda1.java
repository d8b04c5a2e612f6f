/*
 * Capture-free one-argument callback: switchId 0 passes UserSettings to onSettingsChanged, and any
 * other id passes an l.m_2 value to contentTransform and returns its result.
 */
package org.lanvotia.browser.ui;

import l.m_2;

import org.lanvotia.browser.domain.UserSettings;

public final class SettingsLambda1 implements L2.c_2 {
    public final int switchId;

    public SettingsLambda1(int n) {
        this.switchId = n;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1.contentTransform((m_2)object);
            }
            case 0: 
        }
        return LanvotiaAppKt$LanvotiaApp$3.invoke$onSettingsChanged((UserSettings)object);
    }
}
