/*
 * One-argument callback bound to a MainViewModel and one extra captured value whose type depends
 * on switchId. It routes an omnibox suggestion, a news article or a download item to the matching
 * handler.
 */
package org.lanvotia.browser.ui;

import L.b1_2;
import L.f0_2;

import android.content.Context;

import org.lanvotia.browser.domain.DownloadItem;
import org.lanvotia.browser.domain.NewsArticle;
import org.lanvotia.browser.domain.OmniboxSuggestion;

public final class ModelCallback1 implements L2.c_2 {
    public final int switchId;
    public final MainViewModel model;
    public final Object captured;

    public ModelCallback1(MainViewModel mainViewModel, Object object, int n) {
        this.switchId = n;
        this.model = mainViewModel;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 handles suggestions with captured as b1_2, and 1 falls through to the news handler
        // with captured as f0_2. Any other id opens a download with captured as Context. The id
        // and the captured value must agree, or the cast fails.
        switch (this.switchId) {
            default: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$openDownloadItem(this.model, (Context)this.captured, (DownloadItem)object);
            }
            case 0: {
                return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$onSuggestionSelected(this.model, (b1_2)this.captured, (OmniboxSuggestion)object);
            }
            case 1: 
        }
        return LanvotiaAppKt$LanvotiaApp$3$25$1$1$2$2.invoke$onNewsArticleClick(this.model, (f0_2)this.captured, (NewsArticle)object);
    }
}
