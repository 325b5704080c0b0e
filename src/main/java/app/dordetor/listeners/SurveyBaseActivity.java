/*
 * Abstract AppCompatActivity subclass that adds no members or behavior of its own.
 */
package app.dordetor.listeners;

import androidx.appcompat.app.AppCompatActivity;

public abstract class SurveyBaseActivity extends AppCompatActivity {
}
