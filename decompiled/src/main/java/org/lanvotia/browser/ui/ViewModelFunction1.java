/*
 * One-argument callback bound to a MainViewModel that forwards a selected search engine, a URL
 * string or a service item to its handler, chosen by switchId.
 */
package org.lanvotia.browser.ui;

import org.lanvotia.browser.domain.SearchEngine;
import org.lanvotia.browser.domain.ServiceItem;

public final class ViewModelFunction1 implements L2.c_2 {
    public final int switchId;
    public final MainViewModel model;

    public ViewModelFunction1(MainViewModel mainViewModel, int n) {
        this.switchId = n;
        this.model = mainViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Here the default branch comes last: 0 and 1 are explicit, and every other id, including
        // negative ones, opens a service.
        switch (this.switchId) {
            case 0: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$onSearchEngineSelected(this.model, (SearchEngine)object);
            }
            case 1: {
                return LanvotiaAppKt$LanvotiaApp$3.invoke$openUrl(this.model, (String)object);
            }
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$openService(this.model, (ServiceItem)object);
            }
        }
    }
}
