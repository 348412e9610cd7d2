package com.rentevan.worldgeneral.knowledge.Model;

/**
 * One numbered question with its answer, as the question lists show it.
 */
public class Record {
    private final String id, question, answer;

    public Record(String id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
