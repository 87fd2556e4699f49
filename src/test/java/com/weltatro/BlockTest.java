/*
 * Calls GET /app/block/{id} for each block type and checks the JSON shape that comes back. Type 0
 * returns enabled banners and listed apps. Type 1 returns the hot coursewares and this week's
 * ranking, with a hint for callers who are not ranked. Type 6 returns the block's topics with
 * their template and contents. Type 7 returns the caller's own type 0 logs. An unknown id returns
 * success with no data.
 */
package com.weltatro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

/**
 * GET /app/block/{id}, one test a block type.
 */
class BlockTest extends DbTest
{
    long block(int type)
    {
        // Creates a block row of the given type; the returned value is used as the block id in the
        // request URL.
        return insert("insert into app_bar_block (type) values (?)", type);
    }

    @Test
    void typeZeroGivesEnabledBannersAndListedApps() throws Exception
    {
        long id = block(0);
        jdbc.update("delete from app_block_banner");
        jdbc.update("delete from app_application_info");
        // Only '左1' should come back as a left banner and '顶1' as a top banner: the '1' status row
        // and the '1' del row are both left out.
        jdbc.update("insert into app_block_banner (type, title, sort, status, del) values (0, '左1', 1, '0', '0'), (0, '左停用', 2, '1', '0'), (1, '顶1', 1, '0', '0'), (1, '顶删', 2, '0', '1')");
        // The status 1 app is left out, so only '上架' is listed.
        jdbc.update("insert into app_application_info (name, package_name, sort, status) values ('上架', 'a.b', 1, 0), ('下架', 'c.d', 2, 1)");
        mvc.perform(get("/app/block/" + id).header("uid", "u1"))
                .andExpect(jsonPath("$.data.leftBanner[*].title").value(contains("左1")))
                .andExpect(jsonPath("$.data.topBanner[*].title").value(contains("顶1")))
                .andExpect(jsonPath("$.data.appApplicationInfos[*].name").value(contains("上架")));
    }

    @Test
    void typeOneGivesHotThenExcellentAndTheCallersHint() throws Exception
    {
        long id = block(1);
        jdbc.update("delete from public_use_log");
        jdbc.update("delete from course_ware");
        jdbc.update("delete from app_user");
        // The huge play count puts this courseware first in the hot list.
        long ware = insert("insert into course_ware (title, play_count) values ('最热', 999999)");
        jdbc.update("insert into app_user (uid, nick_name) values ('rank-a', '小A'), ('rank-b', '小B'), ('rank-old', '上周')");
        // rank-a gets three type 0 logs and rank-b gets one type 1 log; the expected counts of 3
        // and 1 show that both types count toward the ranking.
        for (int i = 0; i < 3; i++)
        {
            jdbc.update("insert into public_use_log (uid, type, create_time) values ('rank-a', 0, now())");
        }
        jdbc.update("insert into public_use_log (uid, type, create_time) values ('rank-b', 1, now())");
        // Before this Monday: last week's listening does not rank, however much of it there was
        for (int i = 0; i < 5; i++)
        {
            // weekday() is 0 on Monday, so on a Wednesday this date is curdate() minus 3 days, the
            // Sunday just before this week's Monday.
            jdbc.update("insert into public_use_log (uid, type, create_time) values ('rank-old', 0, curdate() - interval weekday(curdate()) + 1 day)");
        }
        // rank-a is on the list, so the response carries no myInfo for this caller.
        String body = mvc.perform(get("/app/block/" + id).header("uid", "rank-a"))
                .andExpect(jsonPath("$.data.hot.id").value(1))
                .andExpect(jsonPath("$.data.hot.hotWareList[0].wareId").value(ware))
                .andExpect(jsonPath("$.data.hot.hotWareList[0].playCount").value(999999))
                .andExpect(jsonPath("$.data.excellent.id").value(2))
                .andExpect(jsonPath("$.data.excellent.excellentUserList[0].nickName").value("小A"))
                .andExpect(jsonPath("$.data.excellent.excellentUserList[0].count").value(3))
                .andExpect(jsonPath("$.data.excellent.excellentUserList[1].count").value(1))
                .andExpect(jsonPath("$.data.excellent.excellentUserList[*].uid").value(contains("rank-a", "rank-b")))
                .andExpect(jsonPath("$.data.excellent.myInfo").doesNotExist())
                .andReturn().getResponse().getContentAsString();
        // The raw body is checked so that the hot section comes before the excellent section.
        assertThat(body.indexOf("\"hot\"")).isLessThan(body.indexOf("\"excellent\""));
        // A uid with no logs this week gets the hint text instead.
        mvc.perform(get("/app/block/" + id).header("uid", "not-ranked"))
                .andExpect(jsonPath("$.data.excellent.myInfo").value("我本周未上榜 快去冲榜"));
    }

    @Test
    void rankedUidWithoutUserRowKeepsItsPlace() throws Exception
    {
        long id = block(1);
        jdbc.update("delete from public_use_log");
        // rank-gone has no user row. With two logs against rank-a's one, it still ranks first,
        // just without a nickName.
        jdbc.update("delete from app_user where uid in ('rank-a', 'rank-gone')");
        jdbc.update("insert into app_user (uid, nick_name) values ('rank-a', '小A')");
        jdbc.update("insert into public_use_log (uid, type, create_time) values ('rank-gone', 0, now()), ('rank-gone', 0, now()), ('rank-a', 0, now())");
        mvc.perform(get("/app/block/" + id).header("uid", "rank-a"))
                .andExpect(jsonPath("$.data.excellent.excellentUserList[*].uid").value(contains("rank-gone", "rank-a")))
                .andExpect(jsonPath("$.data.excellent.excellentUserList[0].nickName").doesNotExist())
                .andExpect(jsonPath("$.data.excellent.excellentUserList[1].nickName").value("小A"));
    }

    @Test
    void typeSixGivesTheBlocksTopicsWithTemplateAndContents() throws Exception
    {
        long id = block(6);
        long template = insert("insert into app_block_topic_template (name, code) values ('横排', 'row')");
        long topic = insert("insert into app_block_topic (bar_id, block_topic_template_id, title, sort) values (?, ?, '专题一', 1)", id, template);
        // This topic belongs to a different type 6 block, so the size check below proves that
        // topics are filtered by block.
        insert("insert into app_block_topic (bar_id, title, sort) values (?, '别的板块', 1)", block(6));
        // The contents are expected in sort order, so target 11 comes before 12.
        jdbc.update("insert into app_block_topic_content (block_topic_id, target_id, title, sort) values (?, 11, '内容一', 1), (?, 12, '内容二', 2)", topic, topic);
        mvc.perform(get("/app/block/" + id).header("uid", "u1"))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].title").value("专题一"))
                .andExpect(jsonPath("$.data[0].blockTopicTemplate.code").value("row"))
                .andExpect(jsonPath("$.data[0].appBlockTopicContentList[*].targetId").value(contains(11, 12)));
    }

    @Test
    void typeSevenGivesTheCallersOwnTypeZeroLogs() throws Exception
    {
        long id = block(7);
        jdbc.update("delete from public_use_log");
        // Of these three logs, only u7's type 0 log should be returned.
        jdbc.update("insert into public_use_log (uid, type, target_title) values ('u7', 0, '看过'), ('u7', 1, '别的类型'), ('other', 0, '别人的')");
        mvc.perform(get("/app/block/" + id).header("uid", "u7"))
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].targetTitle").value("看过"));
    }

    @Test
    void unknownIdIsAnEmptySuccess() throws Exception
    {
        // There is no block with id -1; the request still returns code 200, with no data.
        mvc.perform(get("/app/block/-1").header("uid", "u1"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").doesNotExist());
    }
}
