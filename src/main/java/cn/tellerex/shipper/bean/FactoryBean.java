/*
 * Pairs a factory's name with its id as two plain strings, set and read without checks.
 */
package cn.tellerex.shipper.bean;

public class FactoryBean {
    private String name;
    private String id;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
