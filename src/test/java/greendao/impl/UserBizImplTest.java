/*
 * Runs under Robolectric and checks that UserBizImpl's find returns the bean saved most recently,
 * with its mobile and auth status, and that a field changed on that found bean and passed to
 * update is read back by the next find.
 */
package greendao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import greendao.bean.UserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserBizImplTest {

    private static UserBean user(String mobile, int authStatus) {
        UserBean u = new UserBean();
        u.setMobile(mobile);
        u.setAuthStatus(authStatus);
        u.setShowGuidePage(true);
        return u;
    }

    @Test
    public void keepsOnlyTheLastSavedUserAndUpdatesIt() throws Exception {
        UserBizImpl biz = UserBizImpl.getInstanse();
        assertTrue(biz.saveNotice(user("13800000001", 0)));
        // A second save with another mobile: find must now give this bean, not 13800000001.
        assertTrue(biz.saveNotice(user("13800000002", 2)));
        UserBean found = biz.find();
        assertEquals("13800000002", found.getMobile());
        assertEquals(2, found.getAuthStatus());

        found.setTrueName("张三");
        assertTrue(biz.update(found));
        assertEquals("张三", biz.find().getTrueName());
    }
}
