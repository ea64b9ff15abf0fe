-- Number-region lookup for PhoneDataBase (run once when the database file is created).
-- phones.number is the first 7 digits of a mobile number; phones.type is the carrier:
-- 1 China Mobile, 3 China Unicom (the codes the dial pad draws carrier icons for).
-- A small sample: a full prefix table has several hundred thousand rows.
CREATE TABLE regions (id INTEGER PRIMARY KEY, province TEXT, city TEXT, zip_code TEXT, area_code TEXT);
CREATE TABLE phones (id INTEGER PRIMARY KEY, number TEXT, type INTEGER, region_id INTEGER);
CREATE INDEX phones_number ON phones (number);
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (1, '北京', '北京', '100000', '010');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (2, '上海', '上海', '200000', '021');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (3, '天津', '天津', '300000', '022');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (4, '重庆', '重庆', '400000', '023');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (5, '广东', '广州', '510000', '020');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (6, '广东', '深圳', '518000', '0755');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (7, '浙江', '杭州', '310000', '0571');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (8, '江苏', '南京', '210000', '025');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (9, '湖北', '武汉', '430000', '027');
INSERT INTO regions (id, province, city, zip_code, area_code) VALUES (10, '四川', '成都', '610000', '028');
INSERT INTO phones (id, number, type, region_id) VALUES (1, '1380013', 1, 1);
INSERT INTO phones (id, number, type, region_id) VALUES (2, '1390100', 1, 1);
INSERT INTO phones (id, number, type, region_id) VALUES (3, '1390210', 1, 2);
INSERT INTO phones (id, number, type, region_id) VALUES (4, '1390220', 1, 3);
INSERT INTO phones (id, number, type, region_id) VALUES (5, '1390230', 1, 4);
INSERT INTO phones (id, number, type, region_id) VALUES (6, '1390200', 1, 5);
INSERT INTO phones (id, number, type, region_id) VALUES (7, '1390755', 1, 6);
INSERT INTO phones (id, number, type, region_id) VALUES (8, '1390571', 1, 7);
INSERT INTO phones (id, number, type, region_id) VALUES (9, '1390250', 1, 8);
INSERT INTO phones (id, number, type, region_id) VALUES (10, '1390270', 1, 9);
INSERT INTO phones (id, number, type, region_id) VALUES (11, '1390280', 1, 10);
INSERT INTO phones (id, number, type, region_id) VALUES (12, '1300100', 3, 1);
INSERT INTO phones (id, number, type, region_id) VALUES (13, '1300210', 3, 2);
