-- Esquema y datos de Mapa_Mundi. Se carga con: mariadb < src/main/resources/mapa_mundi.sql
-- Volver a cargarlo deja las tablas como al principio.
CREATE DATABASE IF NOT EXISTS Mapa_Mundi CHARACTER SET utf8mb4;
USE Mapa_Mundi;
SET NAMES utf8mb4;

DROP TABLE IF EXISTS T_PAIS;
DROP TABLE IF EXISTS T_CONTINENTE;

CREATE TABLE T_CONTINENTE (
    codigo VARCHAR(2) PRIMARY KEY,
    nombre_continente VARCHAR(50) NOT NULL
);

-- Al borrar un continente se borran también sus países
CREATE TABLE T_PAIS (
    cod_continente VARCHAR(2) NOT NULL,
    identificador INT PRIMARY KEY,
    nombre_pais VARCHAR(50) NOT NULL,
    capital VARCHAR(50),
    FOREIGN KEY (cod_continente) REFERENCES T_CONTINENTE (codigo) ON DELETE CASCADE
);

INSERT INTO T_CONTINENTE (codigo, nombre_continente) VALUES
    ('01', 'África'),
    ('02', 'América'),
    ('03', 'Asia'),
    ('04', 'Europa'),
    ('05', 'Oceanía');

INSERT INTO T_PAIS (cod_continente, identificador, nombre_pais, capital) VALUES
    ('01', 1, 'Marruecos', 'Rabat'),
    ('02', 2, 'México', 'Ciudad de México'),
    ('03', 3, 'Japón', 'Tokio'),
    ('04', 4, 'España', 'Madrid'),
    ('04', 5, 'Francia', 'París'),
    ('04', 6, 'Italia', 'Roma'),
    ('05', 7, 'Australia', 'Canberra');
