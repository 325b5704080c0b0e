/*
 * Holds one record made of a user id, an upload flag kept as text, a creation date kept as text
 * and an Integer id. The accessors do no parsing or checks. The fields are private, so only the
 * getters and setters can reach them.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Gps_Mock_History {
    private String user_id;
    private String isMockUploaded;
    private String created_date;
    private Integer mockId;

    public String getCreated_date() {
        return created_date;
    }

    public String getIsMockUploaded() {
        return isMockUploaded;
    }

    public Integer getMockId() {
        return mockId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setIsMockUploaded(String isMockUploaded) {
        this.isMockUploaded = isMockUploaded;
    }

    public void setMockId(Integer mockId) {
        this.mockId = mockId;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
