CREATE TABLE IF NOT EXISTS GEOCODING (gbcode TEXT, gbname TEXT, grade TEXT, longtitude TEXT, latitude TEXT, parent TEXT);
