#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when missing, starts it, creates the database and its
# user, and loads sql/schema.sql. Names come from DB_NAME, DB_USER, DB_PASSWORD.
set -euo pipefail
cd "$(dirname "$0")/.."
DB_NAME=${DB_NAME:-weltatro}
DB_USER=${DB_USER:-weltatro}
DB_PASSWORD=${DB_PASSWORD:-weltatro}

if ! dpkg -s mariadb-server >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  service mariadb start >/dev/null
fi
for i in $(seq 1 30); do mariadb-admin ping --silent >/dev/null 2>&1 && break; sleep 1; done

mariadb <<SQL
create database if not exists \`$DB_NAME\` default character set utf8mb4;
create user if not exists '$DB_USER'@'localhost' identified by '$DB_PASSWORD';
create user if not exists '$DB_USER'@'127.0.0.1' identified by '$DB_PASSWORD';
grant all on \`$DB_NAME\`.* to '$DB_USER'@'localhost';
grant all on \`$DB_NAME\`.* to '$DB_USER'@'127.0.0.1';
SQL
mariadb "$DB_NAME" < sql/schema.sql
echo "MariaDB ready: database $DB_NAME, user $DB_USER"
