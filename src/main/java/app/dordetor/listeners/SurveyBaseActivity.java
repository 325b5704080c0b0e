package app.dordetor.listeners;

import d.i_2;

/**
 * Abstract base that adds no members of its own.
 */
public abstract class SurveyBaseActivity extends i_2 {
}
