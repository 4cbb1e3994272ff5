/*
 * Turns a JSON ruleset string into a list of PrecognitionRule objects, each holding
 * PrecognitionCondition entries built from that rule's "and" array. Parsing is lenient: rules
 * missing required keys are skipped, an invalid condition ends that rule's condition list, and a
 * JSON or encoding error stops parsing but keeps the rules already added. A rule is returned only
 * if its action has scan set to true and it kept at least one condition.
 */
package com.telteno.ufo.precognition;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for ruleset management.
 */
public class PrecognitionRulesetManager {

  private static final String KEY_ACTION = "action";

  private static final String KEY_AND = "and";

  private static final String KEY_BYTE_MATCH = "byte_match";

  private static final String KEY_CONDITION = "condition";

  private static final String KEY_FILE_TYPE = "file_type";

  private static final String KEY_OFFSET = "offset";

  private static final String KEY_RULE_SET = "rule_set";

  private static final String KEY_SCAN = "scan";

  private static final String KEY_VALUE_FROM_OFFSET = "value_from_offset";

  /**
   * Parsed ruleset.
   */
  public static List<PrecognitionRule> parseRulesFromJson(final String json) {
    // Returned on every path, so callers get an empty list, not null, for null input or a missing
    // rule_set.
    final List<PrecognitionRule> rules = new ArrayList<PrecognitionRule>();
    try {
      if (json == null)
        return rules;

      final JSONObject jObject = new JSONObject(json);

      if (!jObject.has(KEY_RULE_SET))
        return rules;

      final JSONArray ruleSet = jObject.getJSONArray(KEY_RULE_SET);
      for (int i = 0; i < ruleSet.length(); i++) {

        List<PrecognitionCondition> andConditions = new ArrayList<PrecognitionCondition>();
        final JSONObject rule = ruleSet.getJSONObject(i);
        if (!rule.has(KEY_FILE_TYPE) || !rule.has(KEY_CONDITION) ||
            !rule.has(KEY_ACTION))
          continue;

        final String fileType = rule.getString(KEY_FILE_TYPE);

        final JSONObject condition = rule.getJSONObject(KEY_CONDITION);
        if (!condition.has(KEY_AND))
          continue; // at least 1 condition needs to be in there

        final JSONArray andArray = condition.getJSONArray(KEY_AND);
        // stops at the first invalid condition; the ones parsed before it are kept
        for (int j = 0; j < andArray.length(); j++) {

          final JSONObject andObject = andArray.getJSONObject(j);
          if (!andObject.has(KEY_BYTE_MATCH)) {
            break;
          }

          // -1 doubles as "unset", so a decoded value of -1 is also rejected by the check below.
          int offset = -1;
          boolean valueFromOffset = false;
          // offset wins when both keys are present. Integer.decode accepts decimal, 0x hex and
          // leading-0 octal, so "0x10" gives 16; a non-numeric string throws
          // NumberFormatException, which is not among the caught exceptions and so reaches the
          // caller.
          if (andObject.has(KEY_OFFSET))
            offset = Integer.decode(andObject.getString(KEY_OFFSET));
          else if (andObject.has(KEY_VALUE_FROM_OFFSET)) {
            offset = Integer.decode(andObject
                .getString(KEY_VALUE_FROM_OFFSET));
            valueFromOffset = true;
          } else {
            break;
          }

          final String byteMatch = andObject.getString(KEY_BYTE_MATCH);
          if (TextUtils.isEmpty(byteMatch) || offset == -1) {
            break;
          }

          // The UTF-8 bytes of the string are stored, so a non-ASCII character becomes several
          // bytes.
          andConditions.add(new PrecognitionCondition(
              byteMatch.getBytes("UTF-8"), offset, valueFromOffset));
        }

        final JSONObject action = rule.getJSONObject(KEY_ACTION);
        // A missing scan flag counts as false, which drops the rule.
        final boolean scan = action.optBoolean(KEY_SCAN, false);

        if (scan && andConditions.size() > 0)
          rules.add(new PrecognitionRule(fileType, andConditions, scan));
      }
    } catch (JSONException | UnsupportedEncodingException e) {
      // malformed ruleset: return the rules parsed so far
    }
    return rules;
  }

}
