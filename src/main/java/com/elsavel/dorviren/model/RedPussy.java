package com.elsavel.dorviren.model;

/**
 * A matchmaker (红娘) as the list rows show it: name, photo, id, a summary line, the
 * self-description and an info line.
 */
public interface RedPussy {

    CharSequence userName();

    String userPhoto();

    String userId();

    CharSequence summary();

    CharSequence selfDescription();

    String info();
}
