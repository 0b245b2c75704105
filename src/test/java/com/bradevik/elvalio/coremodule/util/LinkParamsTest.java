/*
 * Checks how link parameters become request parameters: paramsToBundle reads a JSON array of
 * objects, toMap merges their keys into one map, and putParam stores null as ""; plain "key=value"
 * text yields an empty map.
 */
package com.bradevik.elvalio.coremodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkParamsTest {

    @Test
    public void listParamsOfALinkBecomeTheListRequestParams() {
        Map<String, Object> params = IntentTool.toMap(IntentTool.paramsToBundle(
                "[{\"hire_way\":\"1\"},{\"area_ids\":\"12\",\"price\":\"0-1500\"}]"));
        ParamsPassTool.putParam(params, "city_id", null);

        Map<String, Object> expected = new HashMap<>();
        expected.put("hire_way", "1");
        expected.put("area_ids", "12");
        expected.put("price", "0-1500");
        expected.put("city_id", "");
        assertEquals(expected, params);
        assertTrue(IntentTool.toMap(IntentTool.paramsToBundle("hire_way=1")).isEmpty());
    }
}
