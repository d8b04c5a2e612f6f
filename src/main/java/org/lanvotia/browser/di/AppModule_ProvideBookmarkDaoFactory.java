/*
 * Yields the BookmarkDao binding from the database. get() only resolves LanvotiaDatabase from its
 * provider, and the static provideBookmarkDao makes the AppModule call and null check, so code
 * that already holds a database can call it directly.
 */
package org.lanvotia.browser.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import org.lanvotia.browser.data.local.BookmarkDao;
import org.lanvotia.browser.data.local.LanvotiaDatabase;

import dagger.internal.Factory;

public final class AppModule_ProvideBookmarkDaoFactory implements Factory<BookmarkDao> {
  private final Provider<LanvotiaDatabase> dbProvider;

  public AppModule_ProvideBookmarkDaoFactory(Provider<LanvotiaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    // The database is fetched anew on each get(), and this factory stores no DAO between calls.
    return provideBookmarkDao(dbProvider.get());
  }

  public static AppModule_ProvideBookmarkDaoFactory create(Provider<LanvotiaDatabase> dbProvider) {
    return new AppModule_ProvideBookmarkDaoFactory(dbProvider);
  }

  /**
   * Delegates to AppModule.INSTANCE, passes the result through
   * Preconditions.checkNotNullFromProvides, then returns that same reference.
   */
  public static BookmarkDao provideBookmarkDao(LanvotiaDatabase db) {
    BookmarkDao dao = AppModule.INSTANCE.provideBookmarkDao(db);
    // Throws NullPointerException on a null DAO, so a missing binding fails here rather than later
    // inside a repository.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
