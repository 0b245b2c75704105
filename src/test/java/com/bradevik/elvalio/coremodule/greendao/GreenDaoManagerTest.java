/*
 * Checks the subway store in GreenDaoManager. Lines and their stations go in through insertSubs
 * and are looked up by column and value. Deleting a city removes its lines together with their
 * stations.
 */
package com.bradevik.elvalio.coremodule.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GreenDaoManagerTest {

    private static Sub sub(String id, String fid, String name, String cityId) {
        return new Sub(null, id, fid, name, "31.2", "121.4", cityId, 0, null);
    }

    @Test
    public void aCitysSubwayIsStoredInOrderAndReplacedWhole() {
        GreenDaoManager db = GreenDaoManager.getInstance();
        db.insertSubs(Arrays.asList(sub("L1", "0", "1号线", "2"), sub("L9", "0", "9号线", "3")));
        // Stations are inserted S2 then S1, so the order checked below follows insertion and not
        // id.
        db.insertSubs(Arrays.asList(sub("S2", "L1", "人民广场", null), sub("S1", "L1", "莘庄", null)));

        List<Sub> stations = db.obtainSubSet("fid", "L1");
        assertEquals(2, stations.size());
        assertEquals("人民广场", stations.get(0).getName());
        // S1, second in its batch, reads back position 1.
        assertEquals(1, db.obtainSub("id", "S1").getPosition());

        db.deleteSubByCityId("2");
        assertFalse(db.hasCitySubs("2"));
        // The stations carry no city id, yet they are gone once the line of city 2 is deleted.
        assertTrue(db.obtainSubSet("fid", "L1").isEmpty());
        assertTrue(db.hasCitySubs("3"));
    }
}
