-- Tables of the organisation and menu-resource data layer, in SQL that H2 and MariaDB both run.
-- Ids are numeric strings; the parent id of a root is '0'; a path joins the ids from the root with '.'.

CREATE TABLE RESOURCES (
	ID_ VARCHAR(64) NOT NULL PRIMARY KEY,
	PARENT_ID_ VARCHAR(64),
	PATH_ VARCHAR(1000),
	SYSTEM_ID_ VARCHAR(64),
	NAME_ VARCHAR(128),
	ALIAS_ VARCHAR(128),
	ICON_ VARCHAR(128),
	DISPLAY_IN_MENU_ CHAR(1),
	IS_FOLDER_ CHAR(1),
	IS_OPEN_ CHAR(1),
	DEFAULT_URL_ VARCHAR(512),
	DESC_ VARCHAR(512),
	SN_ INT,
	TYPE_ VARCHAR(32)
);
