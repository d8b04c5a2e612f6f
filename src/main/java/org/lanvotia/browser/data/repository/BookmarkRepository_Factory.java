/*
 * Produces BookmarkRepository objects for injection: get() resolves the BookmarkDao provider and
 * forwards the DAO to newInstance, which invokes the repository constructor.
 */
package org.lanvotia.browser.data.repository;

import javax.inject.Provider;

import org.lanvotia.browser.data.local.BookmarkDao;

import dagger.internal.Factory;

public final class BookmarkRepository_Factory implements Factory<BookmarkRepository> {
  private final Provider<BookmarkDao> bookmarkDaoProvider;

  public BookmarkRepository_Factory(Provider<BookmarkDao> bookmarkDaoProvider) {
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public BookmarkRepository get() {
    // Nothing is cached here, so two get() calls build two repositories, each around the DAO the
    // provider returns at that moment.
    return newInstance(bookmarkDaoProvider.get());
  }

  public static BookmarkRepository_Factory create(Provider<BookmarkDao> bookmarkDaoProvider) {
    return new BookmarkRepository_Factory(bookmarkDaoProvider);
  }

  public static BookmarkRepository newInstance(BookmarkDao bookmarkDao) {
    return new BookmarkRepository(bookmarkDao);
  }
}
