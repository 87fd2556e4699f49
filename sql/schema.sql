-- Tables the endpoints read and write; loaded by scripts/db.sh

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

create table if not exists app_user (
  uid         varchar(64) primary key,
  nick_name   varchar(255),
  grade       int,
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists app_bar_block (
  id          bigint auto_increment primary key,
  type        int,
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists app_block_banner (
  id          bigint auto_increment primary key,
  type        int,
  title       varchar(255),
  img         varchar(512),
  url         varchar(512),
  sort        int,
  status      char(1) default '0',
  del         char(1) default '0',
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists app_application_info (
  id           bigint auto_increment primary key,
  name         varchar(255),
  package_name varchar(255),
  icon         varchar(512),
  sort         int,
  status       int default 0,
  create_time  datetime,
  update_time  datetime
) default charset = utf8mb4;

create table if not exists app_block_topic (
  id                      bigint auto_increment primary key,
  bar_id                  bigint,
  block_topic_template_id bigint,
  title                   varchar(255),
  sort                    int,
  bg_img                  varchar(512),
  start_time              datetime,
  end_time                datetime,
  status                  char(1) default '0',
  del                     char(1) default '0',
  create_time             datetime,
  update_time             datetime
) default charset = utf8mb4;

create table if not exists app_block_topic_template (
  id          bigint auto_increment primary key,
  name        varchar(255),
  code        varchar(64),
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists app_block_topic_content (
  id             bigint auto_increment primary key,
  block_topic_id bigint,
  target_id      bigint,
  title          varchar(255),
  cover          varchar(512),
  sort           int,
  status         char(1) default '0',
  del            char(1) default '0',
  create_time    datetime,
  update_time    datetime
) default charset = utf8mb4;

create table if not exists public_use_log (
  id           bigint auto_increment primary key,
  uid          varchar(64),
  type         int,
  course_id    bigint,
  target_id    bigint,
  target_title varchar(255),
  create_time  datetime,
  update_time  datetime
) default charset = utf8mb4;

create table if not exists app_navigation_bar (
  id               bigint auto_increment primary key,
  type             varchar(8),
  grade_type       int,
  sort             int,
  status           char(1) default '0',
  del              char(1) default '0',
  create_time      datetime,
  update_time      datetime
) default charset = utf8mb4;

create table if not exists app_block_everyday (
  id          bigint auto_increment primary key,
  bar_id      bigint,
  title       varchar(255),
  content     text,
  status      char(1) default '0',
  del         char(1) default '0',
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists app_user_week_study_record (
  id          bigint auto_increment primary key,
  uid         varchar(64),
  week        varchar(10),
  grade       int,
  target_id   bigint,
  target_type int,
  type        int,
  create_time datetime,
  update_time datetime,
  key idx_uid_week (uid, week)
) default charset = utf8mb4;

create table if not exists app_user_week_study_duration (
  id             bigint auto_increment primary key,
  uid            varchar(64),
  week           varchar(10),
  study_duration int not null default 0,
  study_num      int not null default 0,
  create_time    datetime,
  update_time    datetime,
  key idx_uid_week (uid, week)
) default charset = utf8mb4;

create table if not exists new_experimental_class_group (
  id                    bigint auto_increment primary key,
  experimental_class_id bigint,
  level_grade_str       varchar(255),
  status                int default 0,
  create_time           datetime,
  update_time           datetime
) default charset = utf8mb4;

create table if not exists new_experimental_class_group_topic (
  id                          bigint auto_increment primary key,
  experimental_class_group_id bigint,
  experimental_class_topic_id bigint,
  sort                        int,
  create_time                 datetime,
  update_time                 datetime
) default charset = utf8mb4;

create table if not exists new_experimental_class_topic (
  id                      bigint auto_increment primary key,
  title                   varchar(255),
  sort                    int,
  block_topic_template_id bigint,
  create_time             datetime,
  update_time             datetime
) default charset = utf8mb4;

create table if not exists new_experimental_class_topic_content (
  id                          bigint auto_increment primary key,
  experimental_class_topic_id bigint,
  target_id                   bigint,
  title                       varchar(255),
  sort                        int,
  status                      int default 0,
  del                         int default 0,
  create_time                 datetime,
  update_time                 datetime
) default charset = utf8mb4;

create table if not exists app_third_party_application (
  id           bigint auto_increment primary key,
  uid          varchar(64),
  app_name     varchar(255),
  package_name varchar(255),
  sort         int,
  create_time  datetime,
  update_time  datetime,
  key idx_uid (uid)
) default charset = utf8mb4;

create table if not exists jihe_device (
  id          bigint auto_increment primary key,
  uid         varchar(64) not null unique,
  device_code varchar(128),
  create_time datetime,
  update_time datetime,
  key idx_device_code (device_code)
) default charset = utf8mb4;

create table if not exists app_product (
  id          varchar(64) primary key,
  gid         varchar(64),
  name        varchar(255),
  price       bigint,
  days        int,
  pay_type    int,
  channel     varchar(64),
  create_time datetime,
  update_time datetime
) default charset = utf8mb4;

create table if not exists app_order (
  order_id            varchar(64) primary key,
  uid                 varchar(64),
  product_id          varchar(64),
  channel             varchar(64),
  title               varchar(255),
  price               bigint,
  add_days            int,
  pay_type            int,
  pay_status          int default 0,
  status              varchar(8),
  third_part_order_id varchar(128),
  remark              varchar(255),
  create_time         datetime,
  update_time         datetime
) default charset = utf8mb4;
