-- Tables the jobs read and write; loaded by scripts/db.sh

create table if not exists course (
  id          bigint auto_increment primary key,
  title       varchar(255),
  num         int,
  play_count  int default 0,
  score       double,
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists course_ware (
  id          bigint auto_increment primary key,
  course_id   bigint,
  title       varchar(255),
  play_count  int not null default 0,
  status      char(1) default '0',
  del         char(1) default '0',
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists fm_course_audience (
  id          bigint auto_increment primary key,
  course_id   bigint,
  name        varchar(255),
  sort        int,
  status      char(1) default '0',
  del         char(1) default '0',
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;
