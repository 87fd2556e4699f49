/*
 * Drives three app endpoints over MockMvc against rows the tests seed themselves: fetching a
 * course by id, raising a courseware's play count, and listing one course's FM audience with
 * paging. Each test checks the JSON envelope's code and data, or reads the table back directly.
 */
package com.weltatro;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.hasSize;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;

/**
 * FM course audiences, a course and a courseware's play count.
 */
class CourseTest extends DbTest
{
    @Test
    void courseByIdAndUnknownId() throws Exception
    {
        // insert returns the generated id, so the request path targets exactly this row.
        long id = insert("insert into course (title, num, play_count, score) values ('拼音', 12, 30, 4.5)");
        mvc.perform(get("/app/course/" + id))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data.title").value("拼音"))
                .andExpect(jsonPath("$.data.num").value(12));
        // An id of -1 matches no row, yet the envelope still reports code 200 with no data field,
        // so a missing course is not an error here.
        mvc.perform(get("/app/course/-1"))
                .andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").doesNotExist());
    }

    @Test
    void addPlayCountAndUnknownWare() throws Exception
    {
        long id = insert("insert into course_ware (title, play_count) values ('第一课', 7)");
        mvc.perform(get("/app/ware/addPlayCount/" + id)).andExpect(jsonPath("$.code").value(200));
        // The count is read straight from the table: 7 seeded plus one call gives 8.
        assertThat(jdbc.queryForObject("select play_count from course_ware where id = ?", Integer.class, id)).isEqualTo(8);
        // Unlike the course lookup, an unknown courseware makes the call answer code 500.
        mvc.perform(get("/app/ware/addPlayCount/-1")).andExpect(jsonPath("$.code").value(500));
    }

    @Test
    void audienceListFilteredAndPaged() throws Exception
    {
        // The table is emptied first so the totals below count only the rows seeded here.
        jdbc.update("delete from fm_course_audience");
        for (int i = 1; i <= 3; i++)
        {
            jdbc.update("insert into fm_course_audience (course_id, name, sort, status, del) values (987, ?, ?, '0', '0')", "听众" + i, i);
        }
        // This row belongs to course 988 and must be filtered out, which is why the total is 3,
        // not 4.
        jdbc.update("insert into fm_course_audience (course_id, name, sort, status, del) values (988, '别的课', 1, '0', '0')");
        mvc.perform(get("/app/fm/audience/list").param("courseId", "987"))
                .andExpect(jsonPath("$.total").value(3))
                .andExpect(jsonPath("$.rows", hasSize(3)));
        // Page 2 of size 2 skips the first two of three rows and leaves one, the row with sort 3;
        // total still reports all three matches, not the page size.
        mvc.perform(get("/app/fm/audience/list").param("courseId", "987").param("pageNum", "2").param("pageSize", "2"))
                .andExpect(jsonPath("$.total").value(3))
                .andExpect(jsonPath("$.rows", hasSize(1)))
                .andExpect(jsonPath("$.rows[0].name").value("听众3"));
    }
}
