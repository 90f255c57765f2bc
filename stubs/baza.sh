#!/bin/bash
# Stand-in for the accounting program's database: starts this machine's PostgreSQL, creates the
# role and the database that src/main/resources/konekcija.properties names, and loads primer.sql.
# Running it again does no harm.
set -e
cd "$(dirname "$0")"
command -v pg_lsclusters >/dev/null || { apt-get update && apt-get install -y postgresql; }
pg_lsclusters -h | while read -r verzija klaster port status ostalo; do
    [ "$status" = online ] || pg_ctlcluster "$verzija" "$klaster" start
done
kao_postgres() { su postgres -c "psql -tAc \"$1\""; }
[ "$(kao_postgres "select 1 from pg_roles where rolname='ais'")" = 1 ] || kao_postgres "create role ais login password 'ais'"
[ "$(kao_postgres "select 1 from pg_database where datname='ais'")" = 1 ] || kao_postgres "create database ais owner ais"
PGPASSWORD=ais PGCLIENTENCODING=UTF8 psql -h localhost -U ais -d ais -q -v ON_ERROR_STOP=1 -f primer.sql
