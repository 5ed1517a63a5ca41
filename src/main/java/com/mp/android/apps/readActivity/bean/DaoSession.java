/*
 * Builds the two DAOs over one Database and registers each under its entity class, so
 * session-level calls can find the right DAO for an object. Each DaoConfig gets a session identity
 * scope. Within this session, loading the same row twice therefore returns the same object until
 * the scope is cleared.
 */
package com.mp.android.apps.readActivity.bean;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.reader.lib.base.read.bean.DownloadRequest;

/**
 * The reader's greenDAO session over one database: the chapter list and the download tasks.
 */
public class DaoSession extends AbstractDaoSession {

    public final BookChapterBeanDao bookChapterBeanDao;
    public final DownloadTaskBeanDao downloadTaskBeanDao;

    public DaoSession(Database db) {
        super(db);
        // Each DAO gets its own config, and the identity scope is set up before the DAO that uses
        // it is constructed.
        DaoConfig chapterConfig = new DaoConfig(db, BookChapterBeanDao.class);
        chapterConfig.initIdentityScope(IdentityScopeType.Session);
        DaoConfig taskConfig = new DaoConfig(db, DownloadTaskBeanDao.class);
        taskConfig.initIdentityScope(IdentityScopeType.Session);
        bookChapterBeanDao = new BookChapterBeanDao(chapterConfig, this);
        downloadTaskBeanDao = new DownloadTaskBeanDao(taskConfig, this);
        registerDao(BookChapterBean.class, bookChapterBeanDao);
        // Download tasks are registered under DownloadRequest, the entity class this DAO reads and
        // writes.
        registerDao(DownloadRequest.class, downloadTaskBeanDao);
    }

    public BookChapterBeanDao getBookChapterBeanDao() {
        return bookChapterBeanDao;
    }

    public DownloadTaskBeanDao getDownloadTaskBeanDao() {
        return downloadTaskBeanDao;
    }
}
