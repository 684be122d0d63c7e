/*
 * Firebase fills the public fields from child values of the same names.
 */
package com.wordgame.english.learn.word.search.game.hunt.feedback;

/**
 * One feedback as stored under "users": the message is kept under "email", as saveUserInfo writes it.
 */
public class FeedbackData {

    public String name;
    public String email;

    /**
     * Firebase's getValue(FeedbackData.class) needs this no-argument constructor to create the
     * object before it sets the fields.
     */
    public FeedbackData() {
    }

    public FeedbackData(String name, String email) {
        this.name = name;
        this.email = email;
    }
}
