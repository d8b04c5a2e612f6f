package org.lanvotia.browser.data.local;

import C2.d_2;

import a3.e_2;

import y2.z_2;

/**
 * The three observe queries and getMostRecent all sort by lastActive, newest first.
 */
public interface TabDao {

    e_2 observeAllTabs();

    e_2 observeNormalTabs();

    e_2 observeIncognitoTabs();

    Object getById(long id, d_2<? super TabEntity> $completion);

    Object getMostRecent(d_2<? super TabEntity> $completion);

    Object insert(TabEntity tab, d_2<? super Long> $completion);

    /**
     * Only url, title and lastActive change. The incognito flag, scroll position and preview path
     * keep their stored values.
     */
    Object updateTab(long id, String url, String title, long lastActive, d_2<? super z_2> $completion);

    Object updatePreview(long id, String previewPath, d_2<? super z_2> $completion);

    Object delete(long id, d_2<? super z_2> $completion);

    Object deleteAll(d_2<? super z_2> $completion);

    Object count(d_2<? super Integer> $completion);
}
