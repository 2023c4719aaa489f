/*
 * Holds one process-wide greenDAO session on the shipper.db database. init must run before
 * getDaoSession, which returns null until then. Calling init again replaces the session.
 */
package greendao.greendaoutil;

import android.content.Context;

import greendao.dao.DaoMaster;
import greendao.dao.DaoSession;

public class DBUtils {

    private static final String DB_NAME = "shipper.db";

    private static DBUtils instance;

    private DaoSession daoSession;

    /**
     * Synchronized so that threads calling it at the same time still create a single instance.
     */
    public static synchronized DBUtils getInstanse() {
        if (instance == null) {
            instance = new DBUtils();
        }
        return instance;
    }

    public void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
