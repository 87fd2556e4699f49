/*
 * Drives the app-list and device endpoints through MockMvc and checks the results against the
 * database. Posting a list of apps replaces the user's earlier list, an empty array clears it, and
 * malformed JSON throws while the earlier list stays. The device tests cover reading, editing and
 * looking up by code, plus a user with no device and an unknown code.
 */
package com.weltatro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * The user's third-party apps under /app/application and TV-box device under /app/jihe/device.
 */
class AppsAndDeviceTest extends DbTest
{
    /**
     * applicationJson is sent as a JSON string that contains an array, not as a nested array, so
     * toJSONString quotes and escapes it; for example, [] becomes {"applicationJson":"[]"}.
     */
    void postApps(String uid, String applicationJson) throws Exception
    {
        String body = "{\"applicationJson\":" + com.alibaba.fastjson.JSON.toJSONString(applicationJson) + "}";
        mvc.perform(post("/app/application").header("uid", uid).contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.code").value(200));
    }

    List<Map<String, Object>> apps(String uid) throws Exception
    {
        // The uid header picks which user's apps are returned.
        String body = mvc.perform(get("/app/application/info").header("uid", uid)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // $.data holds a JSON string rather than an array, so it is read as a string and then
        // parsed a second time into a list of maps.
        return JsonPath.parse((String) JsonPath.read(body, "$.data")).read("$");
    }

    @Test
    void postedListReplacesTheUsersApps() throws Exception
    {
        postApps("a1", "[{\"appName\":\"旧\",\"packageName\":\"old.app\"}]");
        // Only the second list should remain. Sort numbers follow the posted order, 1 and then 2,
        // and the uid given in the body is replaced with the header uid a1.
        postApps("a1", "[{\"appName\":\"甲\",\"packageName\":\"a.app\"},{\"appName\":\"乙\",\"packageName\":\"b.app\",\"uid\":\"someone-else\"}]");
        List<Map<String, Object>> apps = apps("a1");
        assertThat(apps).extracting(a -> a.get("appName")).containsExactly("甲", "乙");
        assertThat(apps).extracting(a -> a.get("sort")).containsExactly(1, 2);
        assertThat(apps).extracting(a -> a.get("uid")).containsOnly("a1");
    }

    @Test
    void emptyArrayLeavesNoApps() throws Exception
    {
        postApps("a2", "[{\"appName\":\"甲\",\"packageName\":\"a.app\"}]");
        // Posting an empty array removes every app the user had and adds none.
        postApps("a2", "[]");
        assertThat(apps("a2")).isEmpty();
    }

    @Test
    void malformedJsonKeepsTheUsersApps() throws Exception
    {
        postApps("a3", "[{\"appName\":\"甲\",\"packageName\":\"a.app\"}]");
        // The inner text is an array cut off after "appName":, so MockMvc's perform throws; the
        // next line checks that the earlier list is still there.
        assertThatThrownBy(() -> mvc.perform(post("/app/application").header("uid", "a3").contentType(MediaType.APPLICATION_JSON)
                .content("{\"applicationJson\":\"[{\\\"appName\\\":\"}")));
        assertThat(apps("a3")).extracting(a -> a.get("appName")).containsExactly("甲");
    }

    @Test
    void deviceInfoEditAndLookupByCode() throws Exception
    {
        // Clearing the table first keeps BOX-1 and BOX-2 unique, so the lookup by code can match
        // only d1.
        jdbc.update("delete from jihe_device");
        jdbc.update("insert into jihe_device (uid, device_code) values ('d1', 'BOX-1')");
        mvc.perform(get("/app/jihe/device/info").header("uid", "d1")).andExpect(jsonPath("$.data.deviceCode").value("BOX-1"));
        mvc.perform(put("/app/jihe/device").header("uid", "d1").contentType(MediaType.APPLICATION_JSON).content("{\"deviceCode\":\"BOX-2\"}"))
                .andExpect(jsonPath("$.code").value(200));
        // Finding the new code proves that the PUT changed d1's existing row.
        mvc.perform(get("/app/jihe/device/deviceCode/BOX-2")).andExpect(jsonPath("$.data.uid").value("d1"));
    }

    @Test
    void editWithoutDeviceAndUnknownCode() throws Exception
    {
        jdbc.update("delete from jihe_device");
        // This uid has no device row, and the test expects the edit to answer with code 500.
        mvc.perform(put("/app/jihe/device").header("uid", "no-device").contentType(MediaType.APPLICATION_JSON).content("{\"deviceCode\":\"X\"}"))
                .andExpect(jsonPath("$.code").value(500));
        // A user with no device gets a success code with no data field.
        mvc.perform(get("/app/jihe/device/info").header("uid", "no-device"))
                .andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data").doesNotExist());
        mvc.perform(get("/app/jihe/device/deviceCode/NO-SUCH")).andExpect(jsonPath("$.data").doesNotExist());
    }
}
