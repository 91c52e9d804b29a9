/*
 * Base for audience filters that test one attribute against a condition. Subclasses report
 * emptiness, value type and negation, and the static helpers do the matching. Numbers, given as
 * long or numeric string, become BigDecimal for evaluateNumberCondition, strings go through
 * evaluateStringCondition, and xorBoolean applies negation. Every helper returns null rather than
 * false when a condition is incomplete or unparsable, so callers can tell "cannot evaluate" from
 * "no match".
 */
package app.analytics2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.ads2.Preconditions;

import analytics.internal.ComparisonCondition;
import analytics.internal.TargetingCondition;

/**
 * 虛擬類別（抽象類別） 設定檔分析器（過濾器）
 */
public abstract class TargetingFilter {

    public String attributeName;
    public int operatorCode;//運算子/操作代號
    public Long lowerBound;
    public Long upperBound;
    public Boolean cachedNumberResult;
    public Boolean cachedStringResult;

    /** 透過屬性名稱 與 運算代號 來建構*/
    public TargetingFilter(String attributeName, int operatorCode) {
    	
        this.attributeName = attributeName;
        this.operatorCode = operatorCode;
    }
    public abstract boolean isEmpty();
    
    /**
     * 將字串解析為數字後 進行比較
     */
    public static Boolean evaluateStringAsNumber(String value, ComparisonCondition condition) {// String 轉型判斷/比較
    		
    		// 清洗
        if (!AnalyticsUtils.isNumeric(value)) {
            // Non-numeric text gives null (undetermined), not false.
            return null;
        }
        
        	// 解析
        try {
            BigDecimal parsed = new BigDecimal(value);
            // A tolerance of 0 makes EQUAL an exact comparison.
            return evaluateNumberCondition(parsed, condition, 0.0);
        } catch (NumberFormatException e) {
            // Covers text that passes the numeric check but that BigDecimal still rejects.
            return null;
        }
    }

    /**
     * Returns null whenever a field the comparison type needs is unset or unparsable, and a
     * Boolean otherwise.
     */
    public static Boolean evaluateNumberCondition(BigDecimal number, ComparisonCondition condition, double tolerance) {
    		// 判斷條件 是否為空
        Preconditions.checkNotNull(condition);
        
        // 位元 1：比較類型已設定
        if ((condition.flags & 1) == 0
                || condition.getComparisonType() == ComparisonCondition.ComparisonType.UNKNOWN_COMPARISON_TYPE) {
        	
            return null;
        	
        }
        
        // 檢查 條件中 是否為 區間
        if (condition.getComparisonType() == ComparisonCondition.ComparisonType.BETWEEN) {
        	
            // 位元 8 與 0x10：區間下界與上界已設定
            if ((condition.flags & 8) == 0
                    || (condition.flags & 0x10) == 0) {
            	
                return null;
            }
            
        } else if ((condition.flags & 4) == 0) {
            // 位元 4：比較值已設定，若無 直接返回
            return null;
        }

        // 直接設定 找到對應的類別
        ComparisonCondition.ComparisonType comparisonType = condition.getComparisonType();
        
        // 解析後的比較值 與 區間上下界
        BigDecimal value = null;
        // Only the fields the comparison type uses are parsed; the others stay null.
        BigDecimal rangeLower = null;
        BigDecimal rangeUpper = null;
        
        // 若為 區間
        if (condition.getComparisonType() == ComparisonCondition.ComparisonType.BETWEEN) {
        	// 清洗
            if (!AnalyticsUtils.isNumeric(condition.rangeLower) 
            		|| !AnalyticsUtils.isNumeric(condition.rangeUpper)) {
            	
                return null;
            }
            try {
            		// 解析
                rangeLower = new BigDecimal(condition.rangeLower);
                rangeUpper = new BigDecimal(condition.rangeUpper);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {// 若為其他類別
        	// 清洗
            if (!AnalyticsUtils.isNumeric(condition.comparisonValue)) {
                return null;
            }
            try {
            		// 解析
                value = new BigDecimal(condition.comparisonValue);
            } catch (NumberFormatException e) {
                return null;
            }
        }

        // 清洗
        if (comparisonType == ComparisonCondition.ComparisonType.BETWEEN) {
            // Both bounds are assigned together in the try above, so checking rangeLower alone is
            // enough here.
            if (rangeLower == null) {
                return null;
            }
        } else if (value == null) {
            return null;
        }

        // 執行篩選
        switch (comparisonType) {
            case LESS_THAN:
                // compareTo ignores scale, so 5 and 5.00 count as equal; with value 10, a number
                // of 9.5 gives true.
                return number.compareTo(value) == -1;
            case GREATER_THAN:
                return number.compareTo(value) == 1;
            case EQUAL:
                if (tolerance != 0) {
                    // A non-zero tolerance turns EQUAL into an open interval of twice the
                    // tolerance on each side: value 10 with tolerance 0.5 accepts numbers strictly
                    // between 9 and 11.
                    return number.compareTo(value.subtract(new BigDecimal(tolerance).multiply(
                            new BigDecimal(2)))) == 1
                            && number.compareTo(value
                                    .add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) == -1;
                } else {
                    return number.compareTo(value) == 0;
                }
            case BETWEEN:
                // Both ends are inclusive: a range of 1 to 5 accepts 1 and 5, and a lower bound
                // above the upper bound matches nothing.
                return number.compareTo(rangeLower) != -1 && number.compareTo(rangeUpper) != 1;
            default: // Unknown comparison type.
                return null;
        }
    }

    /**
     * 將長整數轉為數字後 進行比較
     */
    public static Boolean evaluateLongCondition(long value, ComparisonCondition condition) {
        try {
            // Any long converts exactly to BigDecimal and is compared with a tolerance of 0.
            return evaluateNumberCondition(new BigDecimal(value), condition, 0.0);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 比較是否為 真假該過濾器/分析器設定的結果
     *  反之  */
    public static Boolean xorBoolean(Boolean evaluatedResult, boolean isNegated) {
    		// 清洗
        if (evaluatedResult == null) {
        	
            // A null result stays null; otherwise negation flips it, so true with isNegated gives
            // false and false with isNegated gives true.
            return null;
        } else {
        	// 判別
            return evaluatedResult != isNegated;
        }
    }

    /**
     * 字串條件的比對
     */
    public static Boolean evaluateStringCondition(String value, TargetingCondition condition, AppLogger deprecatedLogger) {
    	
        // A null input value or an unset match type yields null before any case conversion.
        Preconditions.checkNotNull(condition);

        // 若無搜尋資料/或結果
        // 若設定檔/條件資料 不存在（位元 1：比對類型已設定）
        if (value == null || (condition.flags & 1) == 0 
        		|| condition.getMatchType() == TargetingCondition.MatchType.UNKNOWN_MATCH_TYPE) {
        	
            return null;
        	
        }

        // 若條件 屬於 清單搜尋類，則清單需存在 且 不為 0 筆資料
        // 否則 條件中 恆定值 需存在（位元 2）
        if (condition.getMatchType() == TargetingCondition.MatchType.IN_LIST) {
        	
            if (condition.valueCount() == 0) {
            	
                return null;
            }
        } else if ((condition.flags & 2) == 0) {
        	
            return null;
        }

        // 開始過濾
        String matchString;
        List<String> values;

        TargetingCondition.MatchType matchType = condition.getMatchType();
        // Case folding uses Locale.ENGLISH so the device locale cannot change results; REGEXP
        // instead gets CASE_INSENSITIVE and UNICODE_CASE flags when compiled.
        boolean ignoreCase = !condition.caseSensitive;// 判別是否 忽略大小寫

        // 以下不分大小寫
        // 設定關鍵字
        if (ignoreCase && matchType != TargetingCondition.MatchType.REGEXP
                && matchType != TargetingCondition.MatchType.IN_LIST) {
        	// 轉換成大寫結果值
            matchString = condition.matchValue.toUpperCase(Locale.ENGLISH);
        } else {
        	// 找尋條件中 對應的文字資料
            matchString = condition.matchValue;
        }

        // If provided, convert values.
        // 比對資料清單存在
        if (condition.valueCount() == 0) {
        		
            values = null;
        	
        } else {
        		// 直接載入
            values = condition.matchValues;

            // 若為忽略大小寫模式
            if (ignoreCase) {
            	
                // Uppercased copies go into a new unmodifiable list, so condition.matchValues
                // itself is not changed.
                List<String> upperValues = new ArrayList<String>(values.size());
                for (String item : values) {
                    upperValues.add(item.toUpperCase(Locale.ENGLISH));
                }
                values = Collections.unmodifiableList(upperValues);
            }
        }

        // 正規表示式模式 使用原始條件字串
        String regex = null;
        if (matchType == TargetingCondition.MatchType.REGEXP) {
            // The pattern is used as written, because REGEXP is excluded from the uppercasing
            // above.
            regex = matchString;
        }

        if (matchType == TargetingCondition.MatchType.IN_LIST) {
        	// 若使用清單分析 但未提供清單內容 回傳空值
            if (values == null || values.size() == 0) {
                return null;
            }
        } else if (matchString == null) {// 若搜尋條件為空 也直接判別為 無結果
            return null;
        }

        // 忽略大小寫時（正規表示式除外） 把輸入值轉換成 全大寫模式
        if (ignoreCase && matchType != TargetingCondition.MatchType.REGEXP) {
            // IN_LIST input is uppercased too, to match the uppercased list: "abc" is found in
            // ["ABC"].
            value = value.toUpperCase(Locale.ENGLISH);
        }

        // 開始收尋結果
        boolean found;
        switch (matchType) {
            case REGEXP:
                // The pattern is compiled on every call and must match the whole input: "ab"
                // against "a" gives false.
                try {
                		// 忽略大小寫時 以不分大小寫模式編譯
                    Pattern pattern = Pattern.compile(regex, ignoreCase ? Pattern.CASE_INSENSITIVE
                            | Pattern.UNICODE_CASE : 0);
                    // 回傳模式匹配成功(true)/失敗(false)
                    return pattern.matcher(value).matches();
                } catch (PatternSyntaxException e) {
                	
                    // An invalid pattern is logged only when a logger is given, and it yields null
                    // rather than false.
                    if (deprecatedLogger != null) {
                        deprecatedLogger.warnLogger
                                    .warn("Invalid regular expression in REGEXP audience filter. expression", regex);
                    }
                    return null;
                }
            case BEGINS_WITH:// 開頭相符
                found = value.startsWith(matchString);
                break;
            case ENDS_WITH:// 結尾相符
                found = value.endsWith(matchString);
                break;
            case CONTAINS:// 包含在內
                found = value.contains(matchString);
                break;
            case EXACT:// 完全符合
                found = value.equals(matchString);
                break;
            case IN_LIST:
                // List membership uses equals, so it is exact after any case folding.
                found = values.contains(value);
                break;
            default:
                return null;
        }
        
        return found;
    }
  
    public abstract int getValueType();
    
    public abstract boolean isNegated();
}
