package com.elsavel.dorviren.model;

/**
 * One EventBus message: subscribers tell events apart by key (the names EventNotifier posts, e.g.
 * "update_square_list" or "wexin_pay_success") and read the payload from value.
 */
public class Event<T> {

    public String key;
    public T value;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Event{key='" + key + "', value=" + value + '}';
    }
}
