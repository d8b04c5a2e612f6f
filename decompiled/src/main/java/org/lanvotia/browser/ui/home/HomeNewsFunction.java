/*
 * Serves the home screen's news data by kind. Kind 0 passes a List of articles to joinArticleIds,
 * and any other kind passes one NewsArticle to articleId, both on HomeScreenKt$HomeScreen$5.
 */
package org.lanvotia.browser.ui.home;

import L2.c_2;

import java.util.List;

import org.lanvotia.browser.domain.NewsArticle;

public final class HomeNewsFunction implements c_2 {
    public final int kind;

    public HomeNewsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke( Object obj) {
        switch (kind) {
            case 0:
                List articles = (List) obj;
                return HomeScreenKt$HomeScreen$5.joinArticleIds(articles);
            default:
                NewsArticle article = (NewsArticle) obj;
                return HomeScreenKt$HomeScreen$5.articleId(article);
        }
    }
}
