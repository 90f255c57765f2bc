-- Stand-in for the accounting program's database: a sample of kartica_finansije_java.
-- Runs on PostgreSQL (stubs/baza.sh) and on H2 in PostgreSQL mode (tests).
DROP TABLE IF EXISTS kartica_finansije_java;
CREATE TABLE kartica_finansije_java (
    id integer PRIMARY KEY,
    konto varchar(10),
    datum date,
    opis varchar(60),
    o_duguje numeric(12,2),
    o_potrazuje numeric(12,2),
    akcija char(1)
);
INSERT INTO kartica_finansije_java VALUES
    (1, '2020', DATE '2026-01-05', 'Početno stanje', 1500.00, 0.00, 'K'),
    (2, '2020', DATE '2026-01-12', 'Uplata kupca', 0.00, 1200.50, 'D'),
    (3, '4350', DATE '2026-02-03', 'Faktura dobavljača', 250.75, NULL, 'N'),
    (4, '4350', DATE '2026-02-20', 'Storno fakture', -120.00, 300.00, 'L'),
    (5, '2410', DATE '2026-03-01', 'Izvod banke', 89.90, 45.10, 'K');
