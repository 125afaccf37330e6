/*
 * Checks the App's DAO session: repeated getDaoSession calls return the same object, and Tag rows
 * inserted through it read back by loadAll.
 */
package com.alderia.cn;

import com.alderia.cn.model.Tag;
import com.alderia.cn.model.TagDao;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class AppDaoTest extends AppTest {
    @Test
    public void tagsStoredThroughTheAppSessionReadBack() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app.getDaoSession(), app.getDaoSession());
        TagDao tagDao = app.getDaoSession().getTagDao();
        // Emptying the table first makes the count of 2 exact, whatever earlier runs left behind.
        tagDao.deleteAll();
        for (int id : new int[]{3, 7}) {
            Tag tag = new Tag();
            tag.setId(id);
            tagDao.insert(tag);
        }
        List<Tag> tags = tagDao.loadAll();
        assertEquals(2, tags.size());
        // Index 1 holds id 7, so loadAll returns the rows in ascending id order here.
        assertEquals(7, tags.get(1).getId());
    }
}
