package com.weltatro;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

/**
 * The service against MariaDB through MockMvc; each test's rows are rolled back.
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
abstract class DbTest
{
    @Autowired
    MockMvc mvc;

    @Autowired
    JdbcTemplate jdbc;

    /** Runs an insert and returns the new row's id. */
    long insert(String sql, Object... args)
    {
        jdbc.update(sql, args);
        // last_insert_id() is per connection; it sees the update's id because the test transaction
        // keeps both statements on one connection.
        return jdbc.queryForObject("select last_insert_id()", Long.class);
    }
}
