package com.elsavel.dorviren.model;

/**
 * The counts shown on a user's homepage tabs: works, likes, comments and favourites.
 */
public class QuantityUser {

    public int worksQuantity;
    public int likeQuantity;
    public int commentQuantity;
    public int favoritesQuantity;
}
