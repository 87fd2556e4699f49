/*
 * Exercises the weekly report endpoints as a user named by the uid header: marking content
 * studied, adding study time, and reading the list, duration and everyday views. Fixtures chain a
 * user to a navigation bar of the same grade, the bar to one topic, and the topic to its contents.
 * The list view shows those contents with the user's current-week marks and a rounded progress
 * percentage. Experimental class topics come separately, through groups whose grade list includes
 * the user's grade.
 */
package com.weltatro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.weltatro.common.utils.DateUtils;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The weekly report under /app/week/report.
 */
class WeekReportTest extends DbTest
{
    /** Bars and groups are chosen by grade, users and their week's rows by uid: only this test's own count (rolled back). */
    @BeforeEach
    void onlyThisTestsRows()
    {
        jdbc.update("delete from app_navigation_bar");
        jdbc.update("delete from new_experimental_class_group");
        jdbc.update("delete from app_user");
        jdbc.update("delete from app_user_week_study_record");
        jdbc.update("delete from app_user_week_study_duration");
    }

    /** A user of the grade, the grade's report bar and one topic holding contents with these target ids. */
    long userWithBar(String uid, int grade, long... targetIds)
    {
        // The bar's grade_type carries the user's grade, which is how the report finds this bar
        // from the uid alone.
        jdbc.update("insert into app_user (uid, nick_name, grade) values (?, 'n', ?)", uid, grade);
        long bar = insert("insert into app_navigation_bar (type, grade_type, sort, status, del) values ('1', ?, 1, '0', '0')", grade);
        long topic = insert("insert into app_block_topic (bar_id, title, sort, bg_img, status, del) values (?, '本周', 1, 'bg.png', '0', '0')", bar);
        for (long targetId : targetIds)
        {
            // Each content's sort equals its target id, so contents listed by sort come in
            // ascending target order; the first test relies on 101 coming before 102.
            jdbc.update("insert into app_block_topic_content (block_topic_id, target_id, sort, status, del) values (?, ?, ?, '0', '0')", topic, targetId, targetId);
        }
        // The bar id is returned so a test can attach further rows, such as an everyday note, to
        // the same bar.
        return bar;
    }

    /**
     * Posts one study mark for the uid. In these tests targetType 0 addresses block topic content
     * and 1 addresses experimental class content, and type is the status later shown as
     * studyStatus. Every mark must answer code 200.
     */
    ResultActions mark(String uid, long targetId, int targetType, int type) throws Exception
    {
        return mvc.perform(post("/app/week/report/updateStatus").header("uid", uid).contentType(MediaType.APPLICATION_JSON)
                .content(String.format("{\"targetId\":%d,\"targetType\":%d,\"type\":%d}", targetId, targetType, type)))
                .andExpect(jsonPath("$.code").value(200));
    }

    /**
     * Reads one report view (list, duration or everyday) for the uid and leaves all expectations
     * to the caller.
     */
    ResultActions report(String path, String uid) throws Exception
    {
        return mvc.perform(get("/app/week/report/" + path).header("uid", uid));
    }

    @Test
    void completedMarkShowsInListAndDuration() throws Exception
    {
        userWithBar("w1", 3, 101, 102);
        // One of two contents is marked 2, so the list shows statuses 2 then 0 and progress is 1
        // of 2, or 50%; the duration view reports the same figure.
        mark("w1", 101, 0, 2);
        report("list", "w1")
                .andExpect(jsonPath("$.data.appBlockTopicList[0].bgImg").value("bg.png"))
                .andExpect(jsonPath("$.data.appBlockTopicList[0].appBlockTopicContentList[*].studyStatus").value(contains(2, 0)))
                .andExpect(jsonPath("$.data.appUserStudyDuration.studyProgress").value("50%"));
        report("duration", "w1").andExpect(jsonPath("$.data.studyProgress").value("50%"));
    }

    @Test
    void secondMarkUpdatesThisWeeksRecord() throws Exception
    {
        userWithBar("w2", 4, 201);
        mark("w2", 201, 0, 1);
        // After the first mark, the content's studyStatus is type 1.
        report("list", "w2").andExpect(jsonPath("$.data.appBlockTopicList[0].appBlockTopicContentList[0].studyStatus").value(1));
        mark("w2", 201, 0, 2);
        // Read from the table, the second mark replaced the first: there is still one row for the
        // uid, now type 2, stamped with the current week from DateUtils and the user's grade 4
        // taken from app_user.
        Map<String, Object> row = jdbc.queryForMap("select count(*) n, max(type) type, max(week) week, max(grade) grade from app_user_week_study_record where uid = 'w2'");
        assertThat(row).containsEntry("n", 1L).containsEntry("type", 2).containsEntry("week", DateUtils.getCurrentWeek()).containsEntry("grade", 4);
    }

    @Test
    void updateDurationAddsToThisWeeksRow() throws Exception
    {
        userWithBar("w3", 3, 301);
        for (int i = 0; i < 2; i++)
        {
            // Each call adds one to this week's duration and study count, so two calls give 2 and
            // 2; the count query below shows they build up in a single row.
            mvc.perform(post("/app/week/report/updateDuration").header("uid", "w3")).andExpect(jsonPath("$.code").value(200));
        }
        report("duration", "w3")
                .andExpect(jsonPath("$.data.studyDuration").value(2))
                .andExpect(jsonPath("$.data.studyNum").value(2));
        report("list", "w3").andExpect(jsonPath("$.data.appUserStudyDuration.studyDuration").value(2));
        assertThat(jdbc.queryForObject("select count(*) from app_user_week_study_duration where uid = 'w3'", Integer.class)).isEqualTo(1);
    }

    @Test
    void everydayGivesTheBarsNote() throws Exception
    {
        // With no target ids the bar's topic is empty; only the bar id is needed to hang the
        // everyday note on.
        long bar = userWithBar("w4", 2);
        jdbc.update("insert into app_block_everyday (bar_id, title, content, status, del) values (?, '手记', '今天读了书', '0', '0')", bar);
        report("everyday", "w4").andExpect(jsonPath("$.data.content").value("今天读了书"));
    }

    @Test
    void userWithNoBarGetsEmptyReport() throws Exception
    {
        // Grade 99 has no bar, so the report has no topics and, with zero contents, progress reads
        // 0%. Everyday still answers 200, but with no data.
        jdbc.update("insert into app_user (uid, nick_name, grade) values ('w5', 'n', 99)");
        report("list", "w5")
                .andExpect(jsonPath("$.data.appBlockTopicList", hasSize(0)))
                .andExpect(jsonPath("$.data.appUserStudyDuration.studyProgress").value("0%"));
        report("duration", "w5").andExpect(jsonPath("$.data.studyProgress").value("0%"));
        report("everyday", "w5").andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void experimentalTopicsMatchTheGradeAndCountInProgress() throws Exception
    {
        userWithBar("w6", 6);
        // '5,6' includes grade 6 while '16' does not, so grades are matched as whole list entries
        // rather than by substring, and only the first group's topic should appear.
        long mine = insert("insert into new_experimental_class_group (experimental_class_id, level_grade_str, status) values (7, '5,6', 0)");
        long other = insert("insert into new_experimental_class_group (experimental_class_id, level_grade_str, status) values (7, '16', 0)");
        long topic = insert("insert into new_experimental_class_topic (title, sort) values ('实验一', 1)");
        long otherTopic = insert("insert into new_experimental_class_topic (title, sort) values ('实验二', 1)");
        jdbc.update("insert into new_experimental_class_group_topic (experimental_class_group_id, experimental_class_topic_id, sort) values (?, ?, 1), (?, ?, 1)", mine, topic, other, otherTopic);
        long content = insert("insert into new_experimental_class_topic_content (experimental_class_topic_id, title, sort, status, del) values (?, '实验内容', 1, 0, 0)", topic);
        // This experimental content is marked 2 with targetType 1; since the bar holds no
        // contents, it is the only item counted, which gives 100%.
        mark("w6", content, 1, 2);
        report("list", "w6")
                .andExpect(jsonPath("$.data.newExperimentalClassTopicList[*].title").value(contains("实验一")))
                .andExpect(jsonPath("$.data.newExperimentalClassTopicList[0].experimentalClassGroupId").value(mine))
                .andExpect(jsonPath("$.data.newExperimentalClassTopicList[0].appBlockTopicContentList[0].studyStatus").value(2))
                .andExpect(jsonPath("$.data.appUserStudyDuration.studyProgress").value("100%"));
    }

    @Test
    void userWithoutGradeGetsNoExperimentalTopics() throws Exception
    {
        // This user has no grade; the report must still answer 200 and list no experimental
        // topics, even though a group exists.
        jdbc.update("insert into app_user (uid, nick_name) values ('w8', 'n')");
        long group = insert("insert into new_experimental_class_group (experimental_class_id, level_grade_str, status) values (7, '1', 0)");
        long topic = insert("insert into new_experimental_class_topic (title, sort) values ('实验一', 1)");
        jdbc.update("insert into new_experimental_class_group_topic (experimental_class_group_id, experimental_class_topic_id, sort) values (?, ?, 1)", group, topic);
        report("list", "w8").andExpect(jsonPath("$.code").value(200)).andExpect(jsonPath("$.data.newExperimentalClassTopicList", hasSize(0)));
    }

    @Test
    void progressRoundsHalfUp() throws Exception
    {
        // Eight contents with target ids 1 to 8; once one is marked, 1/8 is 12.5%, which shows as
        // 13%, so the percentage rounds half up rather than truncating or rounding half to even.
        userWithBar("w7", 5, 1, 2, 3, 4, 5, 6, 7, 8);
        report("list", "w7").andExpect(jsonPath("$.data.appUserStudyDuration.studyProgress").value("0%"));
        mark("w7", 3, 0, 2);
        report("list", "w7").andExpect(jsonPath("$.data.appUserStudyDuration.studyProgress").value("13%"));
        report("duration", "w7").andExpect(jsonPath("$.data.studyProgress").value("13%"));
    }
}
