-- Yellow pages for YellowDataBase (run once when the database file is created):
-- nationwide public service numbers of China.
CREATE TABLE yellow (id INTEGER PRIMARY KEY, name TEXT, phone TEXT, category TEXT);
INSERT INTO yellow (id, name, phone, category) VALUES (1, '匪警', '110', '紧急求助');
INSERT INTO yellow (id, name, phone, category) VALUES (2, '火警', '119', '紧急求助');
INSERT INTO yellow (id, name, phone, category) VALUES (3, '急救中心', '120', '紧急求助');
INSERT INTO yellow (id, name, phone, category) VALUES (4, '交通事故报警', '122', '紧急求助');
INSERT INTO yellow (id, name, phone, category) VALUES (5, '政务服务便民热线', '12345', '便民服务');
INSERT INTO yellow (id, name, phone, category) VALUES (6, '消费者投诉举报', '12315', '便民服务');
INSERT INTO yellow (id, name, phone, category) VALUES (7, '天气预报', '12121', '便民服务');
INSERT INTO yellow (id, name, phone, category) VALUES (8, '铁路客服', '12306', '交通出行');
INSERT INTO yellow (id, name, phone, category) VALUES (9, '中国移动', '10086', '通信运营商');
INSERT INTO yellow (id, name, phone, category) VALUES (10, '中国联通', '10010', '通信运营商');
INSERT INTO yellow (id, name, phone, category) VALUES (11, '中国电信', '10000', '通信运营商');
INSERT INTO yellow (id, name, phone, category) VALUES (12, '中国工商银行', '95588', '银行');
INSERT INTO yellow (id, name, phone, category) VALUES (13, '中国建设银行', '95533', '银行');
INSERT INTO yellow (id, name, phone, category) VALUES (14, '中国农业银行', '95599', '银行');
INSERT INTO yellow (id, name, phone, category) VALUES (15, '中国银行', '95566', '银行');
INSERT INTO yellow (id, name, phone, category) VALUES (16, '招商银行', '95555', '银行');
INSERT INTO yellow (id, name, phone, category) VALUES (17, '交通银行', '95559', '银行');
INSERT INTO yellow (id, name, phone, category) VALUES (18, '中国邮政', '11185', '快递物流');
INSERT INTO yellow (id, name, phone, category) VALUES (19, '顺丰速运', '95338', '快递物流');
INSERT INTO yellow (id, name, phone, category) VALUES (20, '国家电网', '95598', '生活服务');
