/*
 * An immutable holder for one multiple-choice question's seven strings, set by the constructor and
 * read through getters.
 */
package com.rentevan.worldgeneral.knowledge.Model;

/**
 * A multiple-choice question: a numeric id, four choices and the right answer.
 */
public class QuestionAnswer {
    private final String id, question, choice1, choice2, choice3, choice4, answer;

    /**
     * Argument order is id, question, choices one to four, then answer; the constructor does not
     * check that the answer matches a choice.
     */
    public QuestionAnswer(String id, String question, String choice1, String choice2, String choice3, String choice4, String answer) {
        this.id = id;
        this.question = question;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getChoice1() {
        return choice1;
    }

    public String getChoice2() {
        return choice2;
    }

    public String getChoice3() {
        return choice3;
    }

    public String getChoice4() {
        return choice4;
    }

    public String getAnswer() {
        return answer;
    }
}
