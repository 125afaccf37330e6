/*
 * Checks the tag screen with the local tag store holding only tag 2. Eight tags load with the
 * second one checked. Checking another saves it both in the store and in the user's tag list.
 * Unchecking down to one tag works, but unchecking the last one is refused with a toast and the
 * tag is checked again.
 */
package com.alderia.cn.module.userinfo;

import android.widget.Checkable;

import com.alderia.cn.App;
import com.alderia.cn.AppTest;
import com.alderia.cn.model.Tag;
import com.alderia.cn.model.TagDao;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TagActivityTest extends AppTest {

    @Test
    public void tagsLoadPreselectedAndEachChangeIsSavedKeepingOne() {
        JSONObject user = signIn("13800000002");
        TagDao dao = ((App) RuntimeEnvironment.getApplication()).getDaoSession().getTagDao();
        dao.deleteAll();
        dao.insert(new Tag(2));
        TagActivity tags = Robolectric.buildActivity(TagActivity.class).setup().get();
        waitFor(() -> tags.flowlayout.getChildCount() == 8);
        // Child index 1 is tag id 2, the one preloaded, so the children follow tag ids from 1.
        assertTrue(((Checkable) tags.flowlayout.getChildAt(1)).isChecked());
        assertFalse(((Checkable) tags.flowlayout.getChildAt(0)).isChecked());

        click(tags.flowlayout.getChildAt(3));
        waitFor(() -> dao.loadAll().size() == 2);
        // fastjson prints the array without spaces, so commas are spaced to match the expected
        // text.
        assertEquals("[2, 4]", user.getJSONArray("tag").toString().replace(",", ", "));

        click(tags.flowlayout.getChildAt(1));
        waitFor(() -> dao.loadAll().size() == 1);
        // Tag 4 is now the only one, so this click tries to remove the last tag.
        click(tags.flowlayout.getChildAt(3));
        assertEquals("您必须保证至少有一个标签", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ((Checkable) tags.flowlayout.getChildAt(3)).isChecked());
        assertEquals(4L, dao.loadAll().get(0).getId());
    }
}
